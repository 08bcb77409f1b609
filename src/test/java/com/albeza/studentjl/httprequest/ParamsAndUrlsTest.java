/*
 * Checks how the httprequest parameter builders and URL constants behave, with
 * TestSupport.startServer called before each test. The parameter checks compare maps built before
 * and after TestSupport.login, which shows which builders add the logged-in token. The skey test
 * ties the login and register parameters to the user uuid from UserManager. The URL test rebuilds
 * each address from the studentjl.host system property.
 */
package com.albeza.studentjl.httprequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.albeza.studentjl.TestSupport;
import com.albeza.studentjl.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParamsAndUrlsTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void tokenOnlyWhereNeededAndPresent() {
        // Before any login, the token key itself must be absent from these maps, not just present
        // with some other value.
        assertFalse(ParamsMain.getResetTokenParams().containsKey("token"));
        assertFalse(ParamsMessage.getAllFriendsParams().containsKey("token"));
        assertFalse(ParamsMine.getPersonalInfoParams().containsKey("token"));

        TestSupport.login("token-li");
        assertEquals("token-li", ParamsMain.getResetTokenParams().get("token"));
        assertEquals("token-li", ParamsMessage.getAllFriendsParams().get("token"));
        assertEquals("token-li", ParamsMine.getPersonalInfoParams().get("token"));
        assertEquals("token-li", ParamsSchool.justTokenParams().get("token"));
        assertEquals("token-li", ParamsSchool.getLiveDetailParams("3").get("token"));
        assertEquals("3", ParamsSchool.getLiveDetailParams("3").get("liveId"));
        // The int school id is expected back as its decimal string, so 2 becomes "2".
        assertEquals("2", ParamsSchool.updateAnyvUserSchoolParams(2).get("schoolId"));
        // getImageYanZhengMaParams is expected to stay without a token even while a user is logged
        // in.
        assertFalse(ParamsMain.getImageYanZhengMaParams("13800000000").containsKey("token"));
    }

    @Test
    public void skeyIsThisInstallsId() {
        String skey = ParamsMain.getLoginParams("13800000000", "secret").get("skey");
        assertNotNull(skey);
        // Login and register are expected to send one and the same skey, and that value must also
        // equal UserManager.getUserUuid().
        assertEquals(skey, ParamsMain.getRegisterParams("13800000000", "secret", "1234").get("skey"));
        assertEquals(skey, UserManager.getUserUuid());
    }

    @Test
    public void getParamsPairsAlternatingKeysAndValues() {
        TestSupport.login("token-li");
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("a", "1");
        expected.put("b", "2");
        // Arguments pair up as key then value. The odd trailing "c" has no value and is expected
        // to be dropped. With false, no token is added even though a user is logged in.
        assertEquals(expected, ParamsMain.getParams(false, "a", "1", "b", "2", "c"));
        expected.put("token", "token-li");
        // With true, the logged-in token is added to the same pairs.
        assertEquals(expected, ParamsMessage.getParams(true, "a", "1", "b", "2"));
    }

    @Test
    public void addressesFollowTheServerSetting() {
        // Each constant is expected to be this property with the path appended directly, with no
        // separator added between them.
        String host = System.getProperty("studentjl.host");
        assertEquals(host + "app/user/login.do", UrlMain.login);
        assertEquals(host + "app/a/dynamic/list.do", UrlCircle.getDongTaiList);
        assertEquals(host + "app/live/a/getLiveList.do", UrlSchool.getLiveList);
        assertEquals(host + "app/a/commonUpload.do", UrlBase.FILE_UPLOAD);
    }
}
