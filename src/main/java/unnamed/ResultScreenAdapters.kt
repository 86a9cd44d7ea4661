package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// The Compose pieces that ResultScreenLambda's result screen (kind 0) calls, under the names it
// calls them by: string groups, the error icon's vector path and the buttons.

/** stringResource in its own replaceable group, as the compiled code keys each branch. */
object ComposeStrings {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, target: Composer, inNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.stringResource(id, target)
        if (inNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}

/**
 * material3 Button and OutlinedButton with their defaults; the content is the row's label. The
 * unused slots are the ones the built app kept for the callers' defaulted arguments.
 */
object ButtonComposables {
    @JvmStatic
    @Composable
    fun primaryButton(onClick: () -> Any?, modifier: Modifier, enabled: Boolean = true, unused1: Any? = null, unused2: Any? = null, unused3: Any? = null, unused4: Any? = null, unused5: Any? = null, content: @Composable RowScope.() -> Unit) {
        Button(onClick = { onClick() }, modifier = modifier, enabled = enabled, content = content)
    }

    @JvmStatic
    @Composable
    fun secondaryButton(onClick: () -> Any?, modifier: Modifier, enabled: Boolean = true, unused1: Any? = null, unused2: Any? = null, unused3: Any? = null, content: @Composable RowScope.() -> Unit) {
        OutlinedButton(onClick = { onClick() }, modifier = modifier, enabled = enabled, content = content)
    }
}

/** The cached error icon. */
object ErrorIcon {
    @JvmField
    var cached: ImageVector? = null
}

/** Vector defaults: the fill type (non-zero). */
object VectorDefaults {
    @JvmField
    val fillType: Int = 0
}

/** A solid colour brush. */
class SolidFill(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** An ImageVector.Builder under the compiled constructor's arguments. */
class VectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, if (tint == 0L) Color.Unspecified else Color(tint.toULong()), BlendMode.SrcIn, autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path of [nodes] (PathNodes, or ReflectiveCurveNode) filled with [fill]. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<Any>, fill: SolidFill) {
            builder.builder.addPath(nodes.map { if (it is ReflectiveCurveNode) it.node else it as PathNode }, fill = fill.brush)
        }
    }
}

/** PathNode.ReflectiveCurveTo. */
class ReflectiveCurveNode(x1: Float, y1: Float, x2: Float, y2: Float) {
    val node = PathNode.ReflectiveCurveTo(x1, y1, x2, y2)
}

/** The vector path builder: its commands append to [nodes]. */
class VectorPathBuilder(kind: Byte, mask: Int) {
    @JvmField
    val nodes = ArrayList<Any>()

    fun moveTo(x: Float, y: Float) = nodes.add(PathNode.MoveTo(x, y))

    fun lineTo(x: Float, y: Float) = nodes.add(PathNode.LineTo(x, y))

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    fun reflectiveCurveToRelative(x1: Float, y1: Float, x2: Float, y2: Float) = nodes.add(PathNode.RelativeReflectiveCurveTo(x1, y1, x2, y2))

    fun horizontalLineToRelative(dx: Float) = nodes.add(PathNode.RelativeHorizontalTo(dx))

    fun verticalLineToRelative(dy: Float) = nodes.add(PathNode.RelativeVerticalTo(dy))

    fun close() = nodes.add(PathNode.Close)
}
