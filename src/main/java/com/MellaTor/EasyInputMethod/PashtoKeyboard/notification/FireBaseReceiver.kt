/*
 * Copies a pushed message's title, body and image from a broadcast's extras into notification
 * preferences, under keys from Constants. Every receive first clears the stored notification flag.
 * It sets the flag again only when the extras carry a non-empty body, so the flag tells whether
 * the latest broadcast brought a message.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.Constants
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SharedPreferencesNotification

class FireBaseReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context no preferences object exists, and every later put is skipped through
        // the safe calls.
        val preferencesNotification = context?.let { SharedPreferencesNotification(it) }
        preferencesNotification?.putBoolean(Constants.notification, false)
        val bundle = intent?.extras


        if (bundle != null && bundle.getString("body") != null) {
            if (bundle.getString("body")!!.isNotEmpty()) {
                Log.d("onReceive", "onReceive:" + bundle.getString("title") + " ");
                preferencesNotification?.putBoolean(Constants.notification, true)
                // The string templates store a missing title or image as the text null, while body
                // is known to be non-empty here.
                preferencesNotification?.putString(Constants.notificationTitle, "${bundle.getString("title")}")
                Log.d("notificationTitle", "onReceive:" + bundle.getString("title") + " ");
                preferencesNotification?.putString(Constants.notificationBody, "${bundle.getString("body")}")
                preferencesNotification?.putString(Constants.notificationImage, "${bundle.getString("image")}")
            }
        }
    }
}
