/*
 * Picks the Material 3 colour scheme for the FIDO screens and wraps their content in
 * MaterialTheme.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The FIDO screens' theme: Material 3 colours, dark or light, from the wallpaper when asked. */
@Composable
fun FidoTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colorScheme =
        when {
            // Wallpaper colours exist only from Android 12 (S); below it, dynamicColor is ignored
            // and the fixed schemes apply.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (darkTheme) dynamicDarkColorScheme(LocalContext.current)
                else dynamicLightColorScheme(LocalContext.current)
            // The fixed dark scheme, used when dynamic colours are off or unavailable.
            darkTheme -> darkColorScheme()
            else -> lightColorScheme()
        }
    // Every screen under content reads its colours from this scheme.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
