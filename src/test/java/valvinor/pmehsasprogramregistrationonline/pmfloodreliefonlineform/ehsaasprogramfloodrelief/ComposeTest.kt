/*
 * Runs MainActivity under Robolectric and reads its Compose tree through the semantics of the view
 * root found under the window's decor view. screenTexts first drains the main looper so pending
 * composition is applied, then collects Text in tree order. The tests expect no text on launch and
 * exactly one greeting after each setContent.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    /**
     * Depth-first search that returns the view if it is a Compose root, otherwise the first root
     * found among a ViewGroup's children in order, and null for a leaf that is not one.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * A node's own Text entries come before its children's, so the list keeps tree order; nodes
     * without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    private fun screenTexts(activity: MainActivity): List<String> {
        // Runs queued main-looper work so the newest setContent has composed before semantics are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test when no Compose root sits under the decor view.
        return texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun mainActivityOpensBlank() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(emptyList<String>(), screenTexts(activity))
    }

    @Test
    fun greetingAndPreviewSayHello() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { Greeting("Ana") }
        assertEquals(listOf("Hello Ana!"), screenTexts(activity))
        activity.setContent { GreetingPreview() }
        assertEquals(listOf("Hello Android!"), screenTexts(activity))
    }
}
