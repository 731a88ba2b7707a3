/*
 * Follows the same launch path as NotificationTest's launch helper, but it asserts nothing. It
 * prints the toolbar title and the visible texts under the navigation host. That output reports
 * whichever first screen the chosen keyboard state leads to.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.content.Intent
import android.widget.TextView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): Robolectric plays the host. The app is launched from the launcher, the splash
 * time passes, Get Started is tapped, and the screen the app then shows is printed.
 * -Dkeyboard.enabled=true starts with this keyboard enabled.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        TestSupport.useTranslationServer()
        if (System.getProperty("keyboard.enabled") == "true") TestSupport.enableKeyboard(current = true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(TestSupport.context, SplashActivity::class.java)
        // setup drives the splash through create, start and resume with the launcher intent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // 7000 ms of looper time pass before Get Started is tapped.
        TestSupport.idle(7000)
        splash.findViewById<TextView>(R.id.get_started_image_view).performClick()
        TestSupport.idle()
        // The intent the splash started is reused to build MainActivity, so any extras it carries
        // reach MainActivity as they would on a device.
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestSupport.idle()
        val title = main.findViewById<TextView>(R.id.toolbar_title).text
        println("Screen: $title")
        val content = main.findViewById<android.view.View>(R.id.nav_host_fragment)
        TestSupport.visibleTexts(content).forEach { println("  $it") }
    }
}
