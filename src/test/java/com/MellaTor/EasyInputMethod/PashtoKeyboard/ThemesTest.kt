/*
 * Robolectric test of the themes tab. It lists 10 themes, and tapping one saves it only when the
 * keyboard is enabled. The position is written to "sharepref" and "T_ListPref", and the tapped row
 * gets the check mark. row() scrolls and idles first because RecyclerView binds only rows on
 * screen.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemesTest {
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        TestSupport.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aTappedThemeIsSavedForTheKeyboardAndMarked() {
        val main = TestSupport.launchMain().get()
        TestSupport.tab(main, R.id.themesFragment)
        // The test opens the notification screen and comes back, so the list is used after a back
        // navigation.
        TestSupport.click(main, R.id.toolbar_notification)
        TestSupport.click(main, R.id.toolbar_back)
        val list = main.findViewById<RecyclerView>(R.id.themeRv)
        assertEquals(10, list.adapter!!.itemCount)
        val prefs = main.getSharedPreferences("sharepref", Context.MODE_PRIVATE)

        // With the keyboard not enabled, only a toast appears and no themePosition is stored.
        row(list, 3).findViewById<View>(R.id.themeImg).performClick()
        TestSupport.idle(2000)
        assertEquals("Enable Pashto keyboard from keyboard setting to apply themes", TestSupport.toast())
        assertFalse(prefs.contains("themePosition"))

        TestSupport.enableKeyboard()
        // galleryImage is set to true first, to show that applying a theme resets it to false.
        prefs.edit().putBoolean("galleryImage", true).commit()
        row(list, 3).findViewById<View>(R.id.themeImg).performClick()
        TestSupport.idle(2000)
        assertEquals("Theme set Successfully", TestSupport.toast())
        assertEquals(3, prefs.getInt("themePosition", -1))
        assertEquals(true, prefs.getBoolean("FromTheme", false))
        assertEquals(false, prefs.getBoolean("galleryImage", true))
        // The same position 3 is also stored under t_list_position.
        assertEquals(3, main.getSharedPreferences("T_ListPref", Context.MODE_PRIVATE).getInt("t_list_position", -1))
        assertEquals(View.VISIBLE, row(list, 3).findViewById<View>(R.id.img_check).visibility)
        // Only the tapped row shows the check; row 0 stays hidden.
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.img_check).visibility)
    }
}
