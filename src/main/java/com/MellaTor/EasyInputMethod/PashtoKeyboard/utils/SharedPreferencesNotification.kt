/*
 * Reads and writes the private "notification_preferences" file, with keys from Constants such as
 * notificationTitle.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.utils

import android.content.Context
import android.content.SharedPreferences

/** The pushed notification's title, body and image, and whether one is waiting to be shown. */
class SharedPreferencesNotification(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after sees the value.
        preferences.edit().putString(key, value).apply()
    }

    /**
     * defaultValue comes back when the key was never written.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
