/*
 * Turns Java-friendly arguments into material3 calls. Each Long is reinterpreted bit for bit as a
 * ULong and wrapped in Color, so callers pass a Color's packed value unchanged. The nullable
 * arguments of text fall back to fixed values before Text is called. Java reaches every function
 * here as a static method of Material3Bridge.
 */
@file:JvmName("Material3Bridge")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

// Composables with inline-class parameters, which Java cannot call, for the Java adapters in
// this package. Colors come as the packed Long of androidx.compose.ui.graphics.Color.

@Composable
fun topAppBarColors(containerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))

/**
 * Both arguments go through the same Long-to-Color conversion, and the colours not named here are
 * left to IconButtonDefaults.
 */
@Composable
fun iconButtonColors(containerColor: Long, contentColor: Long): IconButtonColors =
    IconButtonDefaults.iconButtonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
    )

/**
 * Leaves the container colour at its default and sets only the content colour.
 */
@Composable
fun iconButtonContentColors(contentColor: Long): IconButtonColors =
    IconButtonDefaults.iconButtonColors(contentColor = Color(contentColor.toULong()))

/** material3 Text; a null argument stands for that parameter's default. */
@Composable
@JvmName("text")
fun text(
    text: CharSequence,
    modifier: Modifier?,
    color: Long?,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    textAlign: TextAlign?,
    overflow: Int?,
    softWrap: Boolean?,
    maxLines: Int?,
    minLines: Int?,
    inlineContent: Map<String, InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
) {
    // A null colour becomes Color.Unspecified, so Text takes its colour from the style or the
    // surrounding content colour.
    val textColor = color?.let { Color(it.toULong()) } ?: Color.Unspecified
    // overflow is an int code. Every value not listed, 0 and negatives included, gives
    // MiddleEllipsis.
    val textOverflow =
        when (overflow) {
            null, 1 -> TextOverflow.Clip
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            else -> TextOverflow.MiddleEllipsis
        }
    // An AnnotatedString keeps its styles, and any other CharSequence is flattened with toString,
    // which drops its spans. Null fallbacks: maxLines gives Int.MAX_VALUE, minLines 1, and
    // inlineContent an empty map.
    Text(
        text as? AnnotatedString ?: AnnotatedString(text.toString()),
        modifier ?: Modifier,
        textColor,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = textOverflow,
        softWrap = softWrap ?: true,
        maxLines = maxLines ?: Int.MAX_VALUE,
        minLines = minLines ?: 1,
        inlineContent = inlineContent ?: mapOf(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}
