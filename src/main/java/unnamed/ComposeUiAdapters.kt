package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Compose ui pieces under the names the Java code calls them by.

/**
 * `TextStyle.copy`. The defaults mask has TextStyle.copy's bit order: bit 0 color, bit 1 fontSize,
 * bit 2 fontWeight; a cleared bit takes the passed value. The remaining four values are the ones the
 * built app kept for the callers' defaulted slots and are not read.
 */
object TextStyleValue {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        unused3: Any?, unused4: Long, unused5: Long, unused6: Any?, defaults: Int,
    ): TextStyle = style.copy(
        color = if (defaults and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (defaults and 2 == 0) textUnit(fontSize) else style.fontSize,
        fontWeight = if (defaults and 4 == 0) fontWeight else style.fontWeight,
    )
}

/**
 * `Updater.set` and `Updater.reconcile` for a layout node, as `Layout` runs them. The node type,
 * ComposeUiNode, is internal to Kotlin callers, so the setters are typed on Any here.
 */
object ComposeNodeUpdater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun reconcile(composer: Composer) {
        Updater<Any>(composer).reconcile(ComposeLocals.deactivatedNodeAssertion as Any.() -> Unit)
    }
}

/** Boxes a packed Color; [transparent] and [black] are Color.Transparent and Color.Black packed. */
object ColorValues {
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmStatic
    fun box(packed: Long): Any = Color(packed.toULong())
}

/** Boxes a packed Offset. */
object Offsets {
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)
}

/** A TextUnit packs its type (1 = sp, 2 = em) in the high word and its value's float bits in the low word. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}
