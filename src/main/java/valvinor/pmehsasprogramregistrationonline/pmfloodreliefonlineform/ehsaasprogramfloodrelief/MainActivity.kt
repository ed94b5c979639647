package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Compose entry point whose content block is empty, so it shows a blank screen.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }
}
