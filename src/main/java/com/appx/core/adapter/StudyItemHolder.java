package com.appx.core.adapter;

/** One row of a StudyAdapter's list. */
public class StudyItemHolder {
    public final StudyAdapter adapter;

    public StudyItemHolder(StudyAdapter adapter) {
        this.adapter = adapter;
    }
}
