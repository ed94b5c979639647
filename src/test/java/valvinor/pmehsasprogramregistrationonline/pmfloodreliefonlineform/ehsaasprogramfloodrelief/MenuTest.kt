/*
 * Drives the three menu activities and MidActivity's exit dialog under Robolectric, advancing the
 * paused main looper by hand so delayed work runs only when the test says. assertRowsOpen clicks
 * every row on one activity instance, so each row's checks rely on the previous row's dialog
 * having closed and its started intent having been read off. The ad test counts "show" lines
 * logged under the tag "Ads" for each unit, before and after looper passes.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProgressDialog
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity1
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity2
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity3
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity4
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity5
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * Moves the paused main looper's clock forward by ms and runs whatever falls due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Each row has a label, shows the wait dialog, and only after 5 s closes it and opens its screen. */
    private fun assertRowsOpen(menu: Class<out Activity>, rows: Map<Int, Class<out Activity>>) {
        val activity = Robolectric.buildActivity(menu).setup().get()
        for ((row, target) in rows) {
            val view = activity.findViewById<ViewGroup>(row)
            // The row's first child must be a TextView with non-blank text and the row must be
            // visible, or the cast or the assertion fails.
            assertTrue((view.getChildAt(0) as TextView).text.isNotBlank() && view.isShown)
            view.performClick()
            // The latest dialog is the one this click created, even when earlier rows left dialogs
            // behind.
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals("Please Wait ...", shadowOf(dialog).title)
            assertEquals("Data Loading...", (shadowOf(dialog) as ShadowProgressDialog).message)
            // Timing edge: at 4999 ms nothing has started, and the next 1 ms reaches 5000, which
            // must both dismiss the dialog and start the target.
            idle(4999)
            assertNull(shadowOf(activity).nextStartedActivity)
            idle(1)
            assertFalse(dialog.isShowing)
            // nextStartedActivity removes the intent it returns, so the next row begins with
            // nothing queued.
            assertEquals(target.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun midActivityRowsOpenHomeAndPrograms() =
        assertRowsOpen(MidActivity::class.java, mapOf(R.id.linear1 to MainActivity2::class.java, R.id.linear2 to E_Prov::class.java))

    @Test
    fun homeRowsOpenGuideRegisterAndHealth() = assertRowsOpen(
        MainActivity2::class.java,
        mapOf(R.id.linear1 to E_Guide::class.java, R.id.linear2 to E_Register::class.java, R.id.linear4 to E_Health::class.java)
    )

    @Test
    fun programRowsOpenTheFiveProgramScreens() = assertRowsOpen(
        E_Prov::class.java,
        mapOf(
            R.id.linear1 to Activity1::class.java, R.id.linear2 to Activity2::class.java, R.id.linear3 to Activity3::class.java,
            R.id.linear4 to Activity4::class.java, R.id.linear5 to Activity5::class.java
        )
    )

    @Test
    fun backOnMidActivityAsksBeforeLeaving() {
        val activity = Robolectric.buildActivity(MidActivity::class.java).setup().get()
        // Each back press must show a new dialog that is not cancelable, so only its own buttons
        // can close it.
        fun back(): Dialog {
            activity.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing && !shadowOf(dialog).isCancelable)
            return dialog
        }
        val first = back()
        first.findViewById<View>(R.id.tvcancel).performClick()
        // Cancel closes the dialog and keeps the activity running, which is why a second back
        // press has to open a fresh dialog.
        assertFalse(first.isShowing || activity.isFinishing)
        val second = back()
        second.findViewById<View>(R.id.tvexit).performClick()
        assertFalse(second.isShowing)
        assertTrue(activity.isFinishing)
    }

    /** The banner is requested, and the app-open ad of its unit shows on arrival, on resume (a fresh one, never the used one) and after back. */
    @Test
    fun homeAndProgramsShowTheirAppOpenAds() {
        // MainActivity2 must use unit-o2 and E_Prov unit-o1; a swapped unit is logged under the
        // other name and the counts fail.
        for ((menu, unit) in listOf(MainActivity2::class.java to "unit-o2", E_Prov::class.java to "unit-o1")) {
            // Clears the log so shows from the previous menu do not carry into this one's counts.
            ShadowLog.clear()
            val controller = Robolectric.buildActivity(menu).setup()
            fun shows() = ShadowLog.getLogsForTag("Ads").count { it.msg == "show $unit" }
            assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "banner loadAd" })
            // loaded is the show count reached during setup, and it must be at least one for the
            // arrival show.
            val loaded = shows()
            assertTrue(loaded >= 1)
            controller.pause().resume()
            // A resume alone adds no show; the new one appears only once idle(0) runs the queued
            // work without moving the clock.
            assertEquals(loaded, shows())
            idle(0)
            assertEquals(loaded + 1, shows())
            controller.get().onBackPressed()
            idle(0)
            assertTrue(controller.get().isFinishing)
            // Back finishes the menu and, after one more looper pass, adds exactly one more show.
            assertEquals(loaded + 2, shows())
        }
    }
}
