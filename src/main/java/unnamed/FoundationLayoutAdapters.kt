@file:JvmName("FoundationLayoutAdapters")

package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

// foundation-layout modifiers under the names the Java code calls them by; sizes come as plain
// Float dp values.

object Modifiers {
    /** `Modifier.size(dp)`. */
    @JvmStatic
    fun padding(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** `Modifier.width(dp)`. */
    @JvmStatic
    fun paddingTop(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** `Modifier.height(dp)`. */
    @JvmStatic
    fun sized(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `Modifier.fillMaxWidth()`. */
    @JvmField
    val base: Modifier = Modifier.fillMaxWidth()

    /** [sized], [paddingTop] and [padding] under the names ResultScreenLambda calls. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = sized(modifier, height)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = paddingTop(modifier, width)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = padding(modifier, size)

    /** `Modifier.fillMaxWidth()`. */
    @JvmField
    val fillMaxWidth: Modifier = base

    /** `Modifier.onGloballyPositioned`. */
    @JvmStatic
    fun attach(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)

    /** `Modifier.defaultMinSize(minWidth.dp, minHeight.dp)` (helper x3). */
    @JvmStatic
    fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)
}

/** `Modifier.padding(all)`. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** `Modifier.padding(horizontal, vertical)`; defaults bit 0 and bit 1 leave that side at 0 dp. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
