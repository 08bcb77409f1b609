/*
 * Gson fills schoolId and schoolName from the JSON fields of those names; neither field has a
 * setter.
 */
package com.albeza.studentjl.httpresponse.school;

/**
 * One school of SchoolListEntry.
 */
public class SchoolBean {
    private int schoolId;
    private String schoolName;

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
