package com.albeza.studentjl.httpresponse;

/**
 * What every server answer holds: status 0 means success, msg tells why otherwise.
 */
public class BaseEntry {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
