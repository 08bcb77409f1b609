package com.albeza.studentjl.httpresponse.school;

/**
 * One of the user's classes. isDemo and hasCloudClass are 1 for yes and 0 for no.
 */
public class MyRoomInfo {
    private int isDemo;
    private int hasCloudClass;
    private String schoolName;
    private String className;

    public int getIsDemo() {
        return isDemo;
    }

    public int getHasCloudClass() {
        return hasCloudClass;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getClassName() {
        return className;
    }
}
