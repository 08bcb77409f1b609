/*
 * Sends each request as a form-encoded POST on a new thread named "HttpRequest", then posts the
 * outcome to the main looper. There, answer closes the shared request dialog and calls one of the
 * callback's two methods. request runs the network work and the JSON parsing off the main thread,
 * post builds the body and reads the reply, and requestNoParse is request with no response class.
 * The one shared instance holds only a Gson.
 */
package com.albeza.studentjl.httprequest;

import android.os.Handler;
import android.os.Looper;

import com.albeza.studentjl.httpresponse.BaseEntry;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import framework.dialog.DialogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts form-encoded parameters to the server off the main thread and answers on the main
 * thread. Any answer closes the request dialog first.
 */
public class HttpRequest {

    private static HttpRequest instance;

    private final Gson gson = new Gson();

    public static synchronized HttpRequest getInstance() {
        if (instance == null) {
            instance = new HttpRequest();
        }
        return instance;
    }

    /**
     * A 200 answer reaches onRequestSucess with the body parsed into cls (null when cls is null);
     * an I/O error, another HTTP code or a body that does not parse reaches onRequestFailed.
     */
    public void request(final Map<String, String> params, final Class<? extends BaseEntry> cls,
                        final ResponseCallBack callBack, final String url) {
        // The handler is bound to the main looper rather than the caller's, so the callback runs
        // on the main thread whichever thread called request.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both body and error can end up set: a 200 answer whose body fails to parse keeps
                // its body but reports only the error.
                String body = null;
                String error = null;
                BaseEntry entry = null;
                try {
                    body = post(url, params);
                    if (cls != null) {
                        entry = gson.fromJson(body, cls);
                    }
                } catch (IOException | JsonParseException e) {
                    error = e.toString();
                }
                answer(handler, callBack, entry, body, error);
            }
        }, "HttpRequest").start();
    }

    public void requestNoParse(Map<String, String> params, ResponseCallBack callBack, String url) {
        // A null class skips parsing, so a 200 answer reaches onRequestSucess with a null entry
        // and the raw body.
        request(params, null, callBack, url);
    }

    private static void answer(Handler handler, final ResponseCallBack callBack, final BaseEntry entry,
                               final String body, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogUtil.dissmissRequestDialog();
                if (error == null) {
                    callBack.onRequestSucess(entry, body);
                } else {
                    callBack.onRequestFailed(error);
                }
            }
        });
    }

    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Pairs are joined as key=value with & between, in the map's iteration order, and each
        // side is URL-encoded as UTF-8; for example {a: "x y", b: "1"} can give "a=x+y&b=1".
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // Asking for output makes HttpURLConnection send the request as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // Any code other than 200, including other 2xx codes such as 204, becomes an
            // IOException, which request reports through onRequestFailed.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Collects the whole body before decoding it as UTF-8, so a multi-byte character split
            // across two 4 KB reads stays intact.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
