@file:JvmName("FoundationLayoutAdapters")

package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

// foundation-layout modifiers under the names the Java code calls them by; sizes come as plain
// Float dp values.

object Modifiers {
    /** `Modifier.onGloballyPositioned`. */
    @JvmStatic
    fun attach(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)

    /** `Modifier.defaultMinSize(minWidth.dp, minHeight.dp)`. */
    @JvmStatic
    fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)
}

/** `Modifier.padding(horizontal, vertical)`; defaults bit 0 and bit 1 leave that side at 0 dp. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
