/*
 * Tests push notifications from message to screen. A message handed straight to FirebaseService
 * must post one system notification. Extras broadcast to the package under the push receive action
 * are stored in SharedPreferencesNotification only when they carry a body. The next launch through
 * the splash then opens the notification screen once. There the text can be copied and shared with
 * the stored image. With nothing stored, the screen shows its empty text.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.SplashActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.notification.FirebaseService
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.Constants
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.SharedPreferencesNotification
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * A getter, so each read builds a new SharedPreferencesNotification over the test context.
     */
    private val prefs get() = SharedPreferencesNotification(TestSupport.context)

    /** The push service's part: the message's extras reach the receiver. */
    private fun push(vararg extras: Pair<String, String>) {
        // setPackage limits delivery to this app's receivers. The idle after the send lets them
        // run before the test reads the stored values.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(TestSupport.context.packageName)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        TestSupport.context.sendBroadcast(intent)
        TestSupport.idle()
    }

    /** The user starts the app from the launcher and taps Get Started. */
    private fun launch(): MainActivity {
        // Each launch begins with TestSupport.freshProcess and then goes through the splash as a
        // user would, with 7000 ms passing before Get Started.
        TestSupport.freshProcess()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(TestSupport.context, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        TestSupport.idle(7000)
        TestSupport.click(splash, R.id.get_started_image_view)
        // MainActivity is built from the one intent the splash started, so that intent's extras
        // decide the first screen.
        return Robolectric.buildActivity(MainActivity::class.java, TestSupport.started().single()).setup().get().also { TestSupport.idle() }
    }

    @Test
    fun thePushServicePostsASystemNotification() {
        val service = Robolectric.setupService(FirebaseService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "Eid")
            putString("gcm.notification.body", "Eid Mubarak")
        }))
        val manager = TestSupport.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also checks that exactly one notification was posted. Its title is Pashto
        // Keyboard, not the message title Eid.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Eid Mubarak", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("Pashto Keyboard", posted.extras.getString(Notification.EXTRA_TITLE))

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Eid")
            putString("body", "Data only")
        }))
        // single() again: after the data-only message there is still one notification in total, so
        // the second took the place of the first.
        assertEquals("Data only", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun theNextLaunchShowsTheStoredNotificationToCopyAndShare() {
        TestSupport.enableKeyboard()
        val picture = File(TestSupport.context.cacheDir, "eid.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The image extra is a file URI to a 40x40 PNG in the cache directory, so the image can be
        // fetched without a network.
        push("title" to "Eid", "body" to "Eid Mubarak", "image" to picture.toURI().toString())

        val main = launch()
        // With the keyboard enabled and a message stored, the launch lands on the notification
        // screen instead of Home.
        assertEquals(R.id.notificationFragment, TestSupport.destination(main))
        assertEquals("Eid", main.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("Eid Mubarak", main.findViewById<TextView>(R.id.notification_body).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.copy_icon).visibility)
        TestSupport.click(main, R.id.copy_icon)
        // The copied text is the title, then a space, a newline and a space, then the body.
        assertEquals("Eid \n Eid Mubarak", TestSupport.clipboardText())

        // The image is saved in the background. Share waits until a non-empty path is stored under
        // savedImage.
        TestSupport.idleUntil { prefs.getString(Constants.savedImage, "").orEmpty().isNotEmpty() }
        TestSupport.click(main, R.id.share_icon)
        // Share starts a chooser. The wrapped intent carries the body as text and the image as a
        // content URI from the app's file provider.
        val share = TestSupport.started().single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Eid Mubarak", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.MellaTor.EasyInputMethod.PashtoKeyboard.fileProvider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)

        TestSupport.click(main, R.id.toolbar_back)
        TestSupport.tab(main, R.id.keyboardFragment)
        // The toolbar button opens the stored notification from another tab as well. Back then
        // leaves the screen, which is why the share icon is gone.
        TestSupport.click(main, R.id.toolbar_notification)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.share_icon).visibility)
        TestSupport.click(main, R.id.toolbar_back)
        assertEquals("back on the Keyboard tab", View.GONE, main.findViewById<View>(R.id.share_icon).visibility)

        // The default true makes the check fail unless the flag was written false after the first
        // showing, and the next launch then lands on Home.
        assertFalse("shown once", prefs.getBoolean(Constants.notification, true))
        assertEquals(R.id.homeFragment, TestSupport.destination(launch()))
    }

    @Test
    fun theReceiverStoresOnlyMessagesWithABody() {
        push("title" to "Empty", "body" to "")
        // An empty body stores nothing. The flag reads false only because its default is
        // overridden here, and the title stays empty.
        assertFalse(prefs.getBoolean(Constants.notification, true))
        assertEquals("", prefs.getString(Constants.notificationTitle, ""))

        push("body" to "No title")
        // A body without a title is stored and sets the flag.
        assertTrue(prefs.getBoolean(Constants.notification, false))
        assertEquals("No title", prefs.getString(Constants.notificationBody, ""))
        assertEquals("a missing title is stored as text", "null", prefs.getString(Constants.notificationTitle, ""))
    }

    @Test
    fun withNothingStoredTheScreenSaysSo() {
        val main = TestSupport.launchMain().get()
        TestSupport.click(main, R.id.toolbar_notification)
        assertEquals(R.id.notificationFragment, TestSupport.destination(main))
        // The screen opened from the toolbar with nothing stored shows the empty text and hides
        // the copy icon.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_text).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.copy_icon).visibility)
    }
}
