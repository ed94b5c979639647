package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.ui.theme.EhsaasProgramFloodReliefTheme

/**
 * Renders one Text as "Hello " + name + "!", so Greeting("Android") shows "Hello Android!".
 */
@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * The preview wraps the greeting in the app theme so it renders with the same styling as at
 * runtime.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    EhsaasProgramFloodReliefTheme {
        Greeting("Android")
    }
}
