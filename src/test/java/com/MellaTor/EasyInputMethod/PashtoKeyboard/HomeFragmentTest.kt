/*
 * Drives MainActivity's home screen. Each carousel position and each card is tapped, the current
 * destination of the NavController is checked, and the back stack is popped before the next tap.
 * The second test checks that the cross button empties the text field. It also checks that the
 * keyboard card's label follows the global KEYBOARD_STATE once the Home tab is built again.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.MellaTor.EasyInputMethod.PashtoKeyboard.utils.KEYBOARD_STATE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun carouselAndCardsOpenTheirScreens() {
        val main = TestSupport.launchMain().get()
        // The carousel has six items. Positions 0 and 2 to 5 open screens, and position 1 is the
        // ad slot, which is checked after the loop.
        assertEquals(6, main.findViewById<RecyclerView>(R.id.horizontalRecyclerView).adapter!!.itemCount)
        val features = mapOf(
            0 to R.id.enableKeyboardFragment, 2 to R.id.speakTranslateFragment, 3 to R.id.speechTotextFragment,
            4 to R.id.voiceTranslateFragment, 5 to R.id.spellCheckerFragment
        )
        for ((position, screen) in features) {
            TestSupport.carousel(main, position)
            assertEquals("item $position", screen, TestSupport.destination(main))
            TestSupport.navController(main).popBackStack()
            // Advances 1000 ms of looper time after the pop, before the next carousel tap.
            TestSupport.idle(1000)
        }
        TestSupport.carousel(main, 1)
        // The last round of the loop popped back to Home, so staying on homeFragment here shows
        // that the tap did nothing.
        assertEquals("the ad slot opens nothing", R.id.homeFragment, TestSupport.destination(main))

        val cards = mapOf(R.id.backgroundsCardView to R.id.keyboardBackgroundFragment, R.id.enableKeyboardCardView to R.id.enableKeyboardFragment)
        for ((card, screen) in cards) {
            TestSupport.click(main, card)
            assertEquals(screen, TestSupport.destination(main))
            TestSupport.navController(main).popBackStack()
            TestSupport.idle(1000)
        }
        TestSupport.click(main, R.id.seeAll)
        assertEquals(R.id.keyboardFragment, TestSupport.destination(main))
    }

    @Test
    fun testFieldClearsAndTheKeyboardCardFollowsTheKeyboardState() {
        val main = TestSupport.launchMain().get()
        // While KEYBOARD_STATE is false the card reads Disable Keyboard. Once the flag is set true
        // it reads Enable Keyboard.
        assertEquals("Disable Keyboard", main.findViewById<TextView>(R.id.keyboard_txt).text)
        val field = main.findViewById<EditText>(R.id.textView)
        field.setText("سلام")
        TestSupport.click(main, R.id.cross)
        assertEquals("", field.text.toString())

        KEYBOARD_STATE = true
        // Switching to More and back builds the Home view again, and that is when the changed flag
        // shows on the card.
        TestSupport.tab(main, R.id.moreFragment)
        TestSupport.tab(main, R.id.homeFragment)
        assertEquals("Enable Keyboard", main.findViewById<TextView>(R.id.keyboard_txt).text)
    }
}
