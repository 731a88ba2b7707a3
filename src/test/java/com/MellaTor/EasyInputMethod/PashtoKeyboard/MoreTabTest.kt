/*
 * Covers the More tab and the rate sheet. Each link must open its feature screen, and share must
 * put the app's store page link at the end of the shared text. The rate helper opens the sheet
 * from the toolbar, sets the stars, reads the yes button's label and clicks it. It then returns
 * that label with the single intent started. Five stars lead to the store, and four lead to a mail
 * feedback intent.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard

import android.content.Intent
import android.view.View
import android.widget.Button
import com.MellaTor.EasyInputMethod.PashtoKeyboard.activities.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    @Test
    fun linksOpenTheFeaturesAndShareTheApp() {
        val main = TestSupport.launchMain().get()
        val links = mapOf(
            R.id.speechToText to R.id.speechTotextFragment, R.id.speakTranslate to R.id.speakTranslateFragment,
            R.id.voiceTranslate to R.id.voiceTranslateFragment, R.id.spellChecker to R.id.spellCheckerFragment,
            R.id.keyboardSetting to R.id.enableKeyboardFragment
        )
        for ((link, screen) in links) {
            // Every round begins by opening the More tab again, since toolbar back ended the
            // previous round.
            TestSupport.tab(main, R.id.moreFragment)
            TestSupport.click(main, link)
            assertEquals(screen, TestSupport.destination(main))
            TestSupport.click(main, R.id.toolbar_back)
        }
        // Called only for its effect before the share tap; the intents it returns are dropped.
        TestSupport.started()
        TestSupport.tab(main, R.id.moreFragment)
        TestSupport.click(main, R.id.shareApp)
        assertTrue(TestSupport.sharedText()!!.endsWith("https://play.google.com/store/apps/details?id=com.MellaTor.EasyInputMethod.PashtoKeyboard"))
    }

    private fun rate(main: MainActivity, stars: Float): Pair<String, Intent> {
        TestSupport.click(main, R.id.toolbar_rate_us)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<MaterialRatingBar>(R.id.ratingBar)!!.rating = stars
        val yes = sheet.findViewById<Button>(R.id.buttonYes)!!
        // The label is read before the click, and the stars already set decide it: Continue for
        // five, Feedback for four.
        val label = yes.text.toString()
        yes.performClick()
        // After 1000 ms, the one intent started by the yes button is taken and returned together
        // with the label.
        TestSupport.idle(1000)
        return label to TestSupport.started().single()
    }

    @Test
    fun ratingAboveFourStarsGoesToTheStoreElseToFeedback() {
        val main = TestSupport.launchMain().get()
        val (high, store) = rate(main, 5f)
        assertEquals("Continue", high)
        assertEquals("market://details?id=com.MellaTor.EasyInputMethod.PashtoKeyboard", store.dataString)

        val (four, mail) = rate(main, 4f)
        assertEquals("Feedback", four)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // After a four star rating, the message text on the latest sheet is hidden.
        assertEquals(View.GONE, (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.rateMsgText)!!.visibility)
    }
}
