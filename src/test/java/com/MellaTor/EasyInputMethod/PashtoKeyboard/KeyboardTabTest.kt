/*
 * Checks the Keyboard tab's cards against the input method state. While the keyboard is disabled,
 * the disable card only toasts and stays on the tab, and the enable card opens setup. After
 * TestSupport.enableKeyboard the two cards swap roles. The backgrounds and themes cards open their
 * screens either way.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardTabTest {
    @Test
    fun cardsOpenSetupOnlyWhenThereIsSomethingToDo() {
        val main = TestSupport.launchMain().get()
        TestSupport.tab(main, R.id.keyboardFragment)
        TestSupport.click(main, R.id.disableCardView)
        assertEquals("Pashto keyboard is already disabled", TestSupport.toast())
        assertEquals(R.id.keyboardFragment, TestSupport.destination(main))
        TestSupport.click(main, R.id.enableCardView)
        assertEquals(R.id.enableKeyboardFragment, TestSupport.destination(main))

        // Enabled but not made current is already enough for the enable card to report the
        // keyboard as enabled.
        TestSupport.enableKeyboard()
        TestSupport.click(main, R.id.toolbar_back)
        TestSupport.idle(1000)
        TestSupport.click(main, R.id.enableCardView)
        assertEquals("Pashto keyboard is already enabled", TestSupport.toast())
        TestSupport.click(main, R.id.disableCardView)
        assertEquals(R.id.enableKeyboardFragment, TestSupport.destination(main))

        TestSupport.click(main, R.id.toolbar_back)
        TestSupport.click(main, R.id.backgroundsCardView)
        assertEquals(R.id.keyboardBackgroundFragment, TestSupport.destination(main))
        TestSupport.click(main, R.id.toolbar_back)
        TestSupport.click(main, R.id.coolThemesCardView)
        assertEquals(R.id.themesFragment, TestSupport.destination(main))
    }
}
