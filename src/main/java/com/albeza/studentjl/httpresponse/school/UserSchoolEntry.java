package com.albeza.studentjl.httpresponse.school;

import com.albeza.studentjl.httpresponse.BaseEntry;

/**
 * The school the user belongs to.
 */
public class UserSchoolEntry extends BaseEntry {
    private SchoolBeana data;

    public SchoolBeana getData() {
        return data;
    }
}
