/*
 * Reads and writes the private "app_preferences" file; ints and strings only.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.utils

import android.content.Context
import android.content.SharedPreferences

/** The app's own settings, such as the keyboard layout last used ("activeKb"). */
class SharedPreferenceData(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /**
     * A key never written reads as 0.
     */
    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        // apply updates memory at once and writes the file in the background.
        preferences.edit().putInt(key, value).apply()
    }
}
