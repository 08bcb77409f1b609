package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

/**
 * The school the user belongs to.
 */
public class UserSchoolEntry extends BaseEntry {
    private SchoolBean data;

    public SchoolBean getData() {
        return data;
    }
}
