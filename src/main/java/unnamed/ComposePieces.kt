package unnamed

import androidx.compose.ui.graphics.TransformOrigin

// Compose values that the library pieces (issue 11) read under other names; Java imports them one by one.
@Suppress("INVISIBLE_REFERENCE")
object ComposePieces {
    /** TransformOrigin: b the packed Center. */
    object gb3 {
        @JvmField val b: Long = TransformOrigin.Center.packedValue
        @JvmField val c: Int = 0
    }
}
