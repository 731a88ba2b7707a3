/*
 * Walks the keyboard setup screen through its three stages: not enabled, enabled but not the
 * current input method, and current. At each stage it checks which step buttons are visible.
 * TestSupport.enableKeyboard changes the system state. The screen is then made to look again,
 * first by a pause and resume and later by the input method changed broadcast. Done finally
 * returns to Home and clears KEYBOARD_CHECK.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_CHECK
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_STATE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest {
    /**
     * Returns the visible buttons in this fixed order, so comparing with a list checks both which
     * buttons show and in what order.
     */
    private fun shown(main: MainActivity) =
        listOf(R.id.btnSetting, R.id.btnEnable, R.id.btnDisable, R.id.btnDone)
            .filter { main.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun stepsFollowTheInputMethodStateAndDoneReturns() {
        val controller = TestSupport.launchMain()
        val main = controller.get()
        TestSupport.click(main, R.id.enableKeyboardCardView)
        assertEquals(listOf(R.id.btnSetting), shown(main))
        TestSupport.click(main, R.id.btnSetting)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, TestSupport.started().single().action)

        TestSupport.enableKeyboard()
        // The keyboard is enabled but not yet current, and the screen is shown the new state
        // through a pause and resume.
        controller.pause().resume()
        TestSupport.idle()
        assertEquals(listOf(R.id.btnEnable), shown(main))
        TestSupport.click(main, R.id.btnEnable)

        TestSupport.enableKeyboard(current = true)
        main.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        TestSupport.idle()
        assertEquals(listOf(R.id.btnDisable, R.id.btnDone), shown(main))
        // Reaching the last stage leaves the global KEYBOARD_STATE false.
        assertFalse(KEYBOARD_STATE)

        // KEYBOARD_CHECK is forced true so the test can see the Done tap reset it to false.
        KEYBOARD_CHECK = true
        TestSupport.click(main, R.id.btnDone)
        assertEquals(R.id.homeFragment, TestSupport.destination(main))
        assertFalse(KEYBOARD_CHECK)
    }
}
