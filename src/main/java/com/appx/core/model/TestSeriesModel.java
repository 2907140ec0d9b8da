package com.appx.core.model;

public class TestSeriesModel {
    private final String id;
    private final String title;
    private final String logo;

    public TestSeriesModel(String id, String title, String logo) {
        this.id = id;
        this.title = title;
        this.logo = logo;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLogo() {
        return this.logo;
    }
}
