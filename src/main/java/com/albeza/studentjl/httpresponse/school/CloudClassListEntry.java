package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

import java.util.List;

/**
 * The user's classes, for the cloud classroom.
 */
public class CloudClassListEntry extends BaseEntry {
    private List<MyRoomInfo> data;

    public List<MyRoomInfo> getData() {
        return data;
    }
}
