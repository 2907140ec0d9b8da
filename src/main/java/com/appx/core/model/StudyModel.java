package com.appx.core.model;

public class StudyModel {
    private final String id;
    private final String title;
    private final String image;

    public StudyModel(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImage() {
        return this.image;
    }
}
