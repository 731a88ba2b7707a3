/*
 * Turns each incoming cloud message into a system notification. On Android O and later it first
 * registers a high-importance channel, with lights and vibration, that is named and keyed by the
 * app name. The builder then posts under that channel id, which older versions ignore.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val dataRes = remoteMessage.data

        // The app name serves as channel id, so the builder below must use this same value to
        // reach the channel created here.
        val CHANNEL_ID: String = this.getString(R.string.app_name)
        val manager: NotificationManager = this.getSystemService(
                Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Timings are in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
        val vibrate = longArrayOf(0, 1000, 500, 1000)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = this.getString(R.string.app_name)
            val description = ""
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            mChannel.enableLights(true)
            mChannel.vibrationPattern = vibrate
            mChannel.enableVibration(true)
            // Running this for every message is allowed, because an existing channel with this id
            // is kept rather than duplicated.
            manager.createNotificationChannel(mChannel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setAutoCancel(true)
            .setContentTitle(this.getString(R.string.app_name))
            // A message with data alone carries its text in the data's body.
            .setContentText(remoteMessage.notification?.body ?: dataRes["body"])
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.appicon)
        // The fixed id 1000 makes each new message replace the notification posted for the one
        // before.
        manager.notify(1000, notificationBuilder.build())
    }

}
