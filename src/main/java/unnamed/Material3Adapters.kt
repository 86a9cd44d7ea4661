package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// material3 functions under the names the Java code calls them by. Colours and text units come as
// their packed Long values.

/**
 * material3 `Text`. The Java calls pass the change and default bits of the full 18-parameter Text;
 * the four parameters the built app dropped (autoSize, fontFamily, textAlign, onTextLayout) keep
 * their defaults. A parameter whose default bit is set gets Text's default. The change bits are not
 * needed: the Text is composed afresh on every call.
 */
object TextComposable {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composeIn(composer) {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(5)) fontStyle else null,
                fontWeight = if (given(6)) fontWeight else null,
                letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(9)) textDecoration else null,
                lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                style = if (given(17) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    // TextOverflow's constructor is internal; its hash code is its Int value.
    private fun textOverflow(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
            .first { it.hashCode() == value }
}

/** material3 `Icon(Painter, …)`; the compiled signature ends in (Composer, int changed, int defaults). */
object Icon {
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}

/**
 * The slots of a material3 Scaffold: top bar, snackbar host, content, floating action button and
 * bottom bar, laid out by the public Scaffold. The Java callers pass composable lambdas of either
 * kind, so the slots are taken untyped.
 */
object Scaffolds {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun scaffold(topBar: Any, snackbarHost: Any, content: Any, floatingActionButton: Any, bottomBar: Any) {
        Scaffold(
            topBar = topBar as @Composable () -> Unit,
            bottomBar = bottomBar as @Composable () -> Unit,
            snackbarHost = snackbarHost as @Composable () -> Unit,
            floatingActionButton = floatingActionButton as @Composable () -> Unit,
            content = content as @Composable (PaddingValues) -> Unit,
        )
    }
}

/** The material3 ripple with its defaults. */
object Indication {
    @JvmField
    val ripple: androidx.compose.foundation.Indication = ripple()
}

/** Runs composable content in the composer a Java caller passes in. */
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
