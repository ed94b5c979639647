/*
 * Checks every web screen through the ShadowWebView, which records loads and back calls instead of
 * fetching pages. assertWebScreen invokes the installed WebViewClient's callbacks directly to
 * simulate page events, and toggles canGoBack to choose between walking history and leaving. The
 * interstitial test compares a screen that was only created, whose back press comes before any ad
 * load completes, with a fully set-up one.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity1
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity2
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity3
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity4
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity5

@RunWith(RobolectricTestRunner::class)
class WebTest {
    /** The page loads with the spinner up, a finished page hides it, links stay inside, back walks history then leaves. */
    private fun assertWebScreen(screen: Class<out Activity>, url: String) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        val spinner = activity.findViewById<View>(R.id.progressBar)
        val shadow = shadowOf(web)
        // lastLoadedUrl is the latest loadUrl, so this checks the address passed at creation.
        assertEquals(url, shadow.lastLoadedUrl)
        assertEquals(View.VISIBLE, spinner.visibility)
        // No page really loads under the shadow, so the finished-page callback is invoked by hand.
        shadow.webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, spinner.visibility)

        // The returned Boolean is not checked; only the reload into the same WebView matters, seen
        // as lastLoadedUrl changing to the link.
        shadow.webViewClient.shouldOverrideUrlLoading(web, url + "next/")
        assertEquals(url + "next/", shadow.lastLoadedUrl)
        shadow.setCanGoBack(true)
        activity.onBackPressed()
        // With history, back calls goBack exactly once and leaves the activity running.
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)
        shadow.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registerAndFirstTwoProgramsShowTheirPages() {
        assertWebScreen(E_Register::class.java, "https://8171.bisp.gov.pk/")
        assertWebScreen(Activity1::class.java, "https://info-site.example/ehsaas-kafalat-program/")
        assertWebScreen(Activity2::class.java, "https://8171.bisp.gov.pk/")
    }

    @Test
    fun remainingScreensShowTheirOwnPages() {
        assertWebScreen(Activity3::class.java, "https://info-site.example/activity-3/")
        assertWebScreen(Activity4::class.java, "https://info-site.example/activity-4/")
        assertWebScreen(Activity5::class.java, "https://info-site.example/activity-5/")
        assertWebScreen(E_Guide::class.java, "https://info-site.example/e-guide/")
        assertWebScreen(E_Health::class.java, "https://info-site.example/e-health/")
    }

    /** Back shows the loaded interstitial of the screen's unit once; before the load it only logs; back goes on. */
    @Test
    fun backShowsTheInterstitialOnceLoaded() {
        // Each screen is paired with the interstitial unit whose show line must appear in the log.
        for ((screen, unit) in listOf(E_Register::class.java to "unit-f1", Activity1::class.java to "unit-f2", Activity2::class.java to "unit-f3")) {
            ShadowLog.clear()
            // create() only, with no start or resume; back must then log the not-ready message and
            // still finish.
            val early = Robolectric.buildActivity(screen).create().get()
            early.onBackPressed()
            assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "The interstitial ad wasn't ready yet." })
            assertTrue(early.isFinishing)

            val activity = Robolectric.buildActivity(screen).setup().get()
            val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
            web.setCanGoBack(true)
            // Two presses with history give exactly one show of the unit, so an interstitial that
            // has been used is not shown again.
            activity.onBackPressed()
            activity.onBackPressed()
            assertEquals(1, ShadowLog.getLogsForTag("Ads").count { it.msg == "show $unit" })
            web.setCanGoBack(false)
            // Without history, back must still finish after the ad has been used.
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }
}
