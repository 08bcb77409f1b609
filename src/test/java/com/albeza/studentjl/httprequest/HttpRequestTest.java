/*
 * Runs HttpRequest against the stub server under Robolectric. Each test sends the token
 * parameters, waits until the request thread has ended and its answer has run on the main looper,
 * then checks which callback fields were set.
 */
package com.albeza.studentjl.httprequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.albeza.studentjl.TestSupport;
import com.albeza.studentjl.httpresponse.BaseEntry;
import com.albeza.studentjl.httpresponse.school.SchoolListEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private BaseEntry entry;
    private String body;
    private String failure;

    private final ResponseCallBack callBack = new ResponseCallBack() {
        @Override
        public void onRequestSucess(BaseEntry result, String message) {
            entry = result;
            body = message;
        }

        @Override
        public void onRequestFailed(String message) {
            failure = message;
        }
    };

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
        TestSupport.login("token-li");
    }

    private void request(String url) throws Exception {
        // Reset before each request so a value left by an earlier request cannot satisfy the next
        // assertions.
        entry = null;
        body = null;
        failure = null;
        HttpRequest.getInstance().request(ParamsSchool.justTokenParams(), SchoolListEntry.class, callBack, url);
        TestSupport.waitForRequests();
    }

    @Test
    public void answerParsesIntoTheResponseClass() throws Exception {
        request(UrlSchool.getSchoolList);
        SchoolListEntry schools = (SchoolListEntry) entry;
        assertEquals(0, schools.getStatus());
        // Relies on the stub server's school list: three schools, the second with id 2.
        assertEquals(3, schools.getData().size());
        assertEquals(2, schools.getData().get(1).getSchoolId());
        assertEquals("实验小学", schools.getData().get(1).getSchoolName());
        assertNotNull(body);
        assertNull(failure);
    }

    @Test
    public void unreachableServerBadStatusAndUnparseableBodyFail() throws Exception {
        // Binding port 0 takes a free port, and closing it frees that port again, so nothing is
        // expected to listen on it and the first URL's connection fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        String host = System.getProperty("studentjl.host");
        String[] urls = {"http://127.0.0.1:" + closed.getLocalPort() + "/", host + "app/unknown.do", host + "head.png"};
        for (String url : urls) {
            request(url);
            assertNotNull(url, failure);
            // body stays null because HttpRequest calls only onRequestFailed when an error
            // occurred, even when it had already read a body.
            assertNull(url, body);
        }
    }
}
