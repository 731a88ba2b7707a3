/*
 * Tests the frame MainActivity keeps around its navigation host: the toolbar title and buttons,
 * and the bottom bar, for tabs and for inner screens. It also covers the exit sheet at Home and
 * the double back press during first setup. Finally it checks opening a screen from a launch extra
 * or from a local broadcast. Every test starts from TestSupport.launchMain. extra = 0 puts the
 * activity into first setup on the enable keyboard screen.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun title(main: MainActivity) = main.findViewById<TextView>(R.id.toolbar_title).text.toString()

    private fun visible(main: MainActivity, id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun tabsAndInnerScreensSetTheToolbarAndTheBottomBar() {
        val main = TestSupport.launchMain().get()
        assertEquals("Pashto Keyboard", title(main))
        // Home comes last, so the loop ends where it began. On every tab back is hidden, while
        // rate us and notification show.
        val tabs = mapOf(R.id.keyboardFragment to "Keyboard", R.id.themesFragment to "Themes", R.id.moreFragment to "More", R.id.homeFragment to "Pashto Keyboard")
        for ((tab, name) in tabs) {
            TestSupport.tab(main, tab)
            assertEquals(tab, TestSupport.destination(main))
            assertEquals(name, title(main))
            assertFalse(visible(main, R.id.toolbar_back))
            assertTrue(visible(main, R.id.toolbar_rate_us) && visible(main, R.id.toolbar_notification))
        }

        // An inner screen reached through a global action shows back and hides rate us and the
        // bottom bar. Back then returns to Home with the bar shown again.
        TestSupport.navController(main).navigate(R.id.action_global_voiceTranslateFragment)
        TestSupport.idle()
        assertEquals("Text Translator", title(main))
        assertTrue(visible(main, R.id.toolbar_back))
        assertFalse(visible(main, R.id.toolbar_rate_us))
        assertFalse(visible(main, R.id.bottom_nav))
        TestSupport.click(main, R.id.toolbar_back)
        assertEquals(R.id.homeFragment, TestSupport.destination(main))
        assertTrue(visible(main, R.id.bottom_nav))
    }

    @Test
    fun backAtHomeAsksBeforeLeaving() {
        val controller = TestSupport.launchMain()
        val main = controller.get()
        main.onBackPressed()
        // The exit prompt is the latest dialog. Cancel closes it and keeps the activity, and exit
        // finishes the activity.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.CancelBtn)!!.performClick()
        assertFalse(sheet.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        sheet.findViewById<View>(R.id.exitBtn)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun duringTheFirstSetupBackTwiceLeaves() {
        val main = TestSupport.launchMain(extra = 0).get()
        assertEquals(R.id.enableKeyboardFragment, TestSupport.destination(main))
        assertFalse("no way back to Home yet", visible(main, R.id.toolbar_back))
        main.onBackPressed()
        assertEquals("Please click BACK again to exit", TestSupport.toast())
        assertFalse(main.isFinishing)
        // After 2100 ms the first press has expired, so the next press does not leave. The press
        // 500 ms after that one does finish, so the window is longer than 500 ms and no longer
        // than 2100 ms.
        TestSupport.idle(2100)
        main.onBackPressed()
        assertFalse("the second press came too late", main.isFinishing)
        TestSupport.idle(500)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backPressesDuringTheFirstSetupDoNotActAgainOnDone() {
        val main = TestSupport.launchMain(extra = 0).get()
        main.onBackPressed()
        // Two presses 2100 ms apart never finish the activity. Done afterwards must still navigate
        // Home without finishing.
        TestSupport.idle(2100)
        main.onBackPressed()
        TestSupport.idle(2100)
        TestSupport.click(main, R.id.btnDone)
        assertEquals(R.id.homeFragment, TestSupport.destination(main))
        assertFalse(main.isFinishing)
    }

    @Test
    fun opensTheScreenItIsAskedForByExtraOrBroadcast() {
        // Each extra from 1 to 5 gets a freshly launched activity, and each must open its own
        // screen.
        val screens = mapOf(
            1 to R.id.speakTranslateFragment, 2 to R.id.themesFragment, 3 to R.id.spellCheckerFragment,
            4 to R.id.keyboardBackgroundFragment, 5 to R.id.speechTotextFragment
        )
        for ((extra, screen) in screens) {
            assertEquals("extra $extra", screen, TestSupport.destination(TestSupport.launchMain(extra).get()))
        }

        val broadcasts = mapOf(
            "VoiceTranslator" to R.id.speakTranslateFragment, "SpellChecker" to R.id.spellCheckerFragment,
            "SpeechToText" to R.id.speechTotextFragment, "ImportImage" to R.id.keyboardBackgroundFragment,
            "ThemesNew" to R.id.themesFragment, "Unknown" to R.id.themesFragment
        )
        // Messages go through LocalBroadcastManager with action broadcast_action and the name
        // under broadcast_key. Unknown comes right after ThemesNew, so its check holds whether an
        // unknown name opens Themes or leaves the screen as it is.
        val main = TestSupport.launchMain().get()
        for ((message, screen) in broadcasts) {
            LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("broadcast_action").putExtra("broadcast_key", message))
            TestSupport.idle()
            assertEquals(message, screen, TestSupport.destination(main))
        }
    }
}
