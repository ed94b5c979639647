/*
 * Passes only content to MaterialTheme, so every other theme parameter keeps MaterialTheme's
 * default value.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun EhsaasProgramFloodReliefTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
