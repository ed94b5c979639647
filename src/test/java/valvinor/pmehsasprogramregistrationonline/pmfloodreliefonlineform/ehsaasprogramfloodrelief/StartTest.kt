/*
 * Resolves the launcher activity from the package manager's launch intent instead of naming it, so
 * the test fails if the manifest's launcher is anything but Splash_H. The splash must show its
 * image and, on the paused main looper, start MidActivity by 4000 ms, not at 3900 ms, while
 * finishing itself.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app the way Android does: the manifest's launcher activity, from its launch intent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsSplashThenOpensMidActivityAfterFourSeconds() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when no activity in the manifest carries the launcher filter.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(type, intent).setup().get()
        assertTrue(splash is Splash_H)
        assertTrue(splash.findViewById<android.view.View>(R.id.imgview).isShown)

        // 3900 + 100 = 4000 ms brackets the splash delay: nothing has started at 3900, and
        // MidActivity has by 4000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MidActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
