package core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The app's logo mark (ChatWorkerUtils.StartupLogo shows it at 72 dp with 18 dp corners): a rounded
 * square in the theme's primary colour with the app's initial on it.
 */
@Composable
fun AppLogoMark(
    sizeDp: Int,
    cornerRadiusDp: Int,
    modifier: Modifier?,
) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = (modifier ?: Modifier).size(sizeDp.dp).clip(RoundedCornerShape(cornerRadiusDp.dp)).background(colors.primary),
        contentAlignment = Alignment.Center,
    ) {
        Text("M", color = colors.onPrimary, style = MaterialTheme.typography.headlineMedium)
    }
}
