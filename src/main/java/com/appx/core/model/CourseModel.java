package com.appx.core.model;

public class CourseModel {
    private final String id;
    private final String courseName;
    private final String courseThumbnail;

    public CourseModel(String id, String courseName, String courseThumbnail) {
        this.id = id;
        this.courseName = courseName;
        this.courseThumbnail = courseThumbnail;
    }

    public String getId() {
        return this.id;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public String getCourseThumbnail() {
        return this.courseThumbnail;
    }
}
