/*
 * Robolectric tests of the splash screen. Each test launches it, optionally with an
 * "activityAddress" int extra, and moves the main-looper clock forward. It then checks when the
 * get-started button replaces the animation: at 7 s online and at 2 s offline. Tapping the button
 * must start MainActivity with extra "1" naming the screen to open, set or clear KEYBOARD_CHECK,
 * and finish the splash. Every launch begins with TestSupport.freshProcess().
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.content.Intent
import android.view.View
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.SplashActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_CHECK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A null address leaves the extra out, which is a plain launcher start; setup() brings the
     * activity to resumed before it is returned.
     */
    private fun launch(activityAddress: Int? = null): SplashActivity {
        TestSupport.freshProcess()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(TestSupport.context, SplashActivity::class.java)
        if (activityAddress != null) intent.putExtra("activityAddress", activityAddress)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun getStarted(splash: SplashActivity) = splash.findViewById<View>(R.id.get_started_image_view)

    @Test
    fun showsGetStartedAfterTheAnimationAndOpensKeyboardSetupOnAFirstRun() {
        val splash = launch()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.lottie_animation_main).visibility)
        // 6900 ms and then 100 ms more pin the 7000 ms boundary: the button is still gone at 6.9 s
        // and visible at 7.0 s, when the animation is hidden.
        TestSupport.idle(6900)
        assertEquals("online the splash lasts 7 s", View.GONE, getStarted(splash).visibility)
        TestSupport.idle(100)
        assertEquals(View.VISIBLE, getStarted(splash).visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.lottie_animation_main).visibility)

        getStarted(splash).performClick()
        val main = TestSupport.started().single()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The -1 default shows that the extra is present. On a first run with the keyboard not
        // enabled it is 0, and KEYBOARD_CHECK is set.
        assertEquals(0, main.getIntExtra("1", -1))
        assertTrue(KEYBOARD_CHECK)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineTheSplashLastsTwoSecondsAndAnEnabledKeyboardOpensHome() {
        // With the device offline and the keyboard enabled, 2000 ms is enough. No extra "1" is
        // sent, KEYBOARD_CHECK stays false and MainActivity lands on homeFragment.
        TestSupport.offline()
        TestSupport.enableKeyboard()
        val splash = launch()
        TestSupport.idle(2000)
        assertEquals(View.VISIBLE, getStarted(splash).visibility)
        getStarted(splash).performClick()
        val main = TestSupport.started().single()
        assertFalse(main.hasExtra("1"))
        assertFalse(KEYBOARD_CHECK)
        // MainActivity is built from the exact intent the splash started, so the home screen is
        // reached as it is in the app.
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        TestSupport.idle()
        assertEquals(R.id.homeFragment, TestSupport.destination(home))
    }

    @Test
    fun opensTheScreenTheKeyboardAskedFor() {
        // Each address from 1 to 5 must come through unchanged as extra "1". single() also proves
        // that each launch starts exactly one activity.
        for (address in 1..5) {
            val splash = launch(address)
            TestSupport.idle(7000)
            getStarted(splash).performClick()
            assertEquals(address, TestSupport.started().single().getIntExtra("1", -1))
        }
        // 9 is outside 1..5: nothing is started and the splash stays open.
        val splash = launch(9)
        TestSupport.idle(7000)
        getStarted(splash).performClick()
        assertEquals("an unknown address opens nothing", emptyList<Intent>(), TestSupport.started())
        assertFalse(splash.isFinishing)
    }
}
