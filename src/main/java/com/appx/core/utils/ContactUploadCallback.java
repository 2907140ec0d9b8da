package com.appx.core.utils;

/** The user's answer to the contact-upload question. */
public interface ContactUploadCallback {
    void onAccepted();

    void onDeclined();
}
