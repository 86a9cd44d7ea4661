/*
 * Top-level size modifiers for Java callers, which take dp amounts as plain Float and turn each
 * into Dp before calling the foundation layout modifier. For example, heightRange(m, 40f, 0f, 2)
 * gives a 40 dp minimum and no maximum.
 */
@file:JvmName("Sizes")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Size modifiers with dp values as Float.

@JvmField val fillSize: Modifier = Modifier.fillMaxSize()

/**
 * Shared instances; chaining onto them returns new modifiers, so the instances themselves never
 * change.
 */
@JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Bits 0 and 1 of [defaults] leave min and max unspecified. */
fun heightRange(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp,
    )

/**
 * Lets the content take its own measured height within the incoming constraints.
 */
fun wrapContent(modifier: Modifier): Modifier = modifier.wrapContentHeight()
