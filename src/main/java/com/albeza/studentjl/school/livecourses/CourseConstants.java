package com.albeza.studentjl.school.livecourses;

public class CourseConstants {

    /**
     * Card header colours, dark enough for white text.
     */
    public static final String[] bgColors = {"#E53935", "#D81B60", "#8E24AA", "#5E35B1", "#3949AB",
            "#1E88E5", "#00897B", "#43A047", "#F4511E"};
}
