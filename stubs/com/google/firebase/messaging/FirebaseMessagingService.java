/*
 * Stand-in for Firebase Cloud Messaging (not available here): the service a push is delivered to.
 * Nothing delivers pushes here; a test may build a RemoteMessage and call onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
