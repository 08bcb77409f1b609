package com.albeza.studentjl.httpresponse.util;

import com.google.gson.JsonParser;

/**
 * Reads the status and the message of a server answer without a response class.
 */
public class HttpJieXiUtil {

    public static int getStatus(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("status").getAsInt();
    }

    public static String getErrorMsg(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("msg").getAsString();
    }
}
