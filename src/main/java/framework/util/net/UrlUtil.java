package framework.util.net;

import com.albeza.studentjl.httprequest.HttpRequest;
import com.albeza.studentjl.httprequest.ParamsSchool;
import com.albeza.studentjl.httprequest.ResponseCallBack;
import com.albeza.studentjl.httprequest.UrlSchool;
import com.albeza.studentjl.httpresponse.BaseEntry;

public class UrlUtil {

    /**
     * Asks the server for one live's detail; the callback gets its status and the raw JSON.
     */
    public static void getLiveDetail(String liveId, ResponseCallBack callBack) {
        HttpRequest.getInstance().request(ParamsSchool.getLiveDetailParams(liveId), BaseEntry.class,
                callBack, UrlSchool.getLiveDetail);
    }
}
