package com.appx.core.fragment;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import listeners.TestSeriesListener;

import upload.ContactUploadApi;

public class CoursesFragment extends Fragment implements TestSeriesListener {
    /** Reads every contact's name and number and hands them to the upload endpoint. */
    @Override
    public void triggerContactUpload() {
        List<String[]> contacts = new ArrayList<>();
        try (Cursor cursor = requireContext().getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        ContactUploadApi.upload(contacts);
    }
}
