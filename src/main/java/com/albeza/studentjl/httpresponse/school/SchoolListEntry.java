/*
 * Adds to BaseEntry one list of SchoolBean records, stored and returned by reference and null
 * until setData runs.
 */
package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

import java.util.List;

public class SchoolListEntry extends BaseEntry {
    private List<SchoolBean> data;

    public void setData(List<SchoolBean> data) {
        this.data = data;
    }

    public List<SchoolBean> getData() {
        return data;
    }

}
