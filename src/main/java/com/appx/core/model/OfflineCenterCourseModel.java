package com.appx.core.model;

/** A course taught at an offline centre; it reads like any course. */
public class OfflineCenterCourseModel extends CourseModel {
    public OfflineCenterCourseModel(String id, String courseName, String courseThumbnail) {
        super(id, courseName, courseThumbnail);
    }
}
