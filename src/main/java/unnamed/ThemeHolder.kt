/*
 * Bundles the current material3 colour scheme and typography into one object, so Java code reads
 * theme values through a single composition local. Colours are stored as the packed Long behind
 * each Color, and text styles are kept as they are. Each ThemeHolder is built from the scheme and
 * typography in effect where the local is read.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.TextStyle

/**
 * MaterialTheme's colors and text styles as one value, read through [ThemeLocals]: colors as the
 * packed Long of a Color.
 */
class ThemeHolder(colorScheme: ColorScheme, typography: Typography) {
    class Palette(colorScheme: ColorScheme) {
        /**
         * Color.value is a ULong; toLong keeps the same 64 bits, so Java can hold the value and
         * rebuild the Color from it.
         */
        @JvmField val surface = colorScheme.surface.value.toLong()
        @JvmField val onSurface = colorScheme.onSurface.value.toLong()
        @JvmField val primary = colorScheme.primary.value.toLong()
        @JvmField val secondary = colorScheme.secondary.value.toLong()
        @JvmField val surfaceContainerHighest = colorScheme.surfaceContainerHighest.value.toLong()
        @JvmField val surfaceContainerLow = colorScheme.surfaceContainerLow.value.toLong()
    }

    class TextStyles(typography: Typography) {
        @JvmField val titleStyle: TextStyle = typography.titleLarge
        @JvmField val subtitleStyle: TextStyle = typography.titleMedium
        @JvmField val bodyLarge: TextStyle = typography.bodyLarge
        @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    }

    @JvmField val palette = Palette(colorScheme)

    /** The background and error colours. */
    class Scheme(colorScheme: ColorScheme) {
        @JvmField val backgroundColor = colorScheme.background.value.toLong()
        @JvmField val errorColor = colorScheme.error.value.toLong()
    }

    /**
     * This is a different type from the constructor's colorScheme parameter and holds only the
     * background and error colours.
     */
    @JvmField val colorScheme = Scheme(colorScheme)

    @JvmField val typography = TextStyles(typography)

    /**
     * When no provider exists, reading the local computes a new ThemeHolder from the two locals'
     * current values at the read site, so it follows any nested MaterialTheme.
     */
    companion object {
        /** A local computed from the color scheme and typography locals that MaterialTheme provides. */
        @JvmStatic
        fun local(colorScheme: CompositionLocal<ColorScheme>, typography: CompositionLocal<Typography>): CompositionLocal<ThemeHolder> =
            compositionLocalWithComputedDefaultOf { ThemeHolder(colorScheme.currentValue, typography.currentValue) }
    }
}
