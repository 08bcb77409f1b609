package com.albeza.studentjl.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.albeza.studentjl.StudentApplication;

import java.util.UUID;

/**
 * The logged-in user's token and this install's id, both kept in the app's preferences.
 */
public class UserManager {

    public static final String PREFS_NAME = "user", KEY_TOKEN = "token", KEY_UUID = "uuid";

    private static SharedPreferences getPreferences() {
        return StudentApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The token that the login stored, or null before any login.
     */
    public static String getToken() {
        return getPreferences().getString(KEY_TOKEN, null);
    }

    /**
     * Made on first use and kept, so it stays the same for this install.
     */
    public static String getUserUuid() {
        SharedPreferences preferences = getPreferences();
        String uuid = preferences.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
