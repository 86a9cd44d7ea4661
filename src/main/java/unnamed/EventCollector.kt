/*
 * A single FlowCollector serves five behaviours, and emit dispatches on the integer mode fixed at
 * construction. Callers must set state and target to the types the chosen mode casts them to
 * before values arrive, otherwise emit throws ClassCastException. Mode 0 counts values before
 * forwarding. Mode 1 captures the first value a predicate accepts and aborts the flow. Mode 2
 * keeps a list of active hover, focus and press interactions and publishes them as bit flags. Mode
 * 3 tracks a ripple node's interactions and launches state-layer animations. Any other mode moves
 * a magnifier node's animated offset.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.InteractionNames.elements
import unnamed.InteractionNames.InteractionFlagsHolder
import unnamed.InteractionNames.RippleStateNode
import unnamed.InteractionNames.StateLayerAlphas
import unnamed.InteractionNames.HoveredAlpha
import unnamed.InteractionNames.FocusedAlpha
import unnamed.InteractionNames.DraggedAlpha
import unnamed.InteractionNames.RippleDefaults
import unnamed.InteractionNames.DefaultLaunch
import unnamed.InteractionNames.StateLayerFadeIn
import unnamed.InteractionNames.StateLayerFadeOut
import unnamed.InteractionNames.RippleAnimation
import unnamed.InteractionNames.MagnifierAnimation
import unnamed.InteractionNames.MagnifierNode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is chosen by [mode]; [state] and [target] hold the
 * objects that the chosen mode works on.
 */
class EventCollector(
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Per mode this holds an IntRef counter, a suspend predicate, a MutableObjectList of
     * interactions, a RippleStateNode or a MagnifierNode.
     */
    @JvmField
    var state: Any? = null

    /**
     * Per mode this holds the downstream FlowCollector, an ObjectRef for the found value, an
     * InteractionFlagsHolder, or a CoroutineScope for launched animations.
     */
    @JvmField
    var target: Any? = null

    /**
     * The casts run on every emission, so state and target may be swapped between emissions as
     * long as the types still fit the mode.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forwards values once the counter has reached one; until then only counts them.
                val counter = state as Ref.IntRef
                // If the counter starts at 0, the first value is only counted and dropped and
                // every later value is forwarded downstream.
                val count = counter.element
                if (count >= 1) {
                    @Suppress("UNCHECKED_CAST")
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    counter.element = count + 1
                }
            }
            1 -> {
                // Stores the first value accepted by the predicate and aborts the flow.
                @Suppress("UNCHECKED_CAST")
                val predicate = state as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    // The value is stored before the throw, so whoever catches the abort can read
                    // the found element from target.
                    throw KotlinLibraryTypes.abortFlow(this)
                }
            }
            2 -> {
                // Keeps the list of active interactions and publishes their kinds as flags.
                val interaction = value as Interaction
                val sink = target as InteractionFlagsHolder
                // The list lives in state and persists across emissions, so each emission updates
                // the running set of active interactions.
                val interactions = state as MutableObjectList<Any?>
                // HoverInteraction.Enter, FocusInteraction.Focus and PressInteraction.Press are added as active; the other four types remove the
                // interaction they carry in it.
                if (interaction !is HoverInteraction.Enter && interaction !is FocusInteraction.Focus && interaction !is PressInteraction.Press) {
                    if (interaction is HoverInteraction.Exit) {
                        // The end events remove the start interaction they carry. An end whose
                        // start is not in the list leaves the list unchanged.
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is PressInteraction.Release) {
                        interactions.remove(interaction.press)
                    } else if (interaction is PressInteraction.Cancel) {
                        interactions.remove(interaction.press)
                    }
                } else {
                    interactions.add(interaction)
                }
                // The backing array can be longer than the live element count, so the loop is
                // bounded by size and not by the array length.
                val items = interactions.elements
                val size = interactions.size
                // Flags are rebuilt from zero on each emission, so a kind whose interactions have
                // all ended loses its bit.
                var flags = 0
                // Each active kind sets its own bit, so a HoverInteraction.Enter and a PressInteraction.Press active together publish 2
                // or 4 = 6.
                for (i in 0 until size) {
                    val item = items[i] as Interaction
                    if (item is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (item is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (item is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                // The holder's flags are written on every emission, even when the value is
                // unchanged.
                sink.flags.intValue = flags
            }
            3 -> {
                // Tracks the node's interactions and animates it toward the latest one.
                val scope = target as CoroutineScope
                val interaction = value as Interaction
                val node = state as RippleStateNode
                val activeState = node.focused
                // Presses never enter the node's interaction list. They are handled at once when
                // the node has a valid size and are queued in pendingInteractions otherwise.
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                }
                activeState.value as Boolean
                val interactions = node.interactions
                // Presses and any other kinds reach the else branch and return, so they never
                // change the state layer.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> {
                        interactions.add(interaction)
                        activeState.value = true
                    }
                    is FocusInteraction.Unfocus -> {
                        interactions.remove(interaction.focus)
                        // The active flag drops only when no FocusInteraction.Focus remains, so two overlapping ones
                        // keep it true until both have ended.
                        var stillActive = false
                        val size = interactions.size
                        for (i in 0 until size) {
                            if (interactions[i] as Interaction is FocusInteraction.Focus) {
                                stillActive = true
                                break
                            }
                        }
                        if (!stillActive) {
                            activeState.value = false
                        }
                    }
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    else -> return
                }
                // The most recently added active interaction drives the layer. For example, with
                // hover then focus active, focus wins, and after Unfocus the hover takes over
                // again.
                val latest = interactions.lastOrNull() as Interaction?
                val colors = node.rippleAlpha() as StateLayerAlphas
                // A new animation starts only when the latest interaction changes, and currentInteraction is
                // updated only after they are launched.
                if (node.currentInteraction != latest) {
                    if (latest != null) {
                        val isHover = latest is HoverInteraction.Enter
                        // Alpha stays 0 unless the color entry matches the kind, for example 0.08
                        // for a press when hovered is HoveredAlpha.
                        var alpha = 0f
                        // Hover, focus and drag get alphas of 0.08, 0.1 and 0.16, and each applies
                        // only when the matching entry of the alpha set has that expected type.
                        if (isHover) {
                            if (colors.hovered is HoveredAlpha) {
                                alpha = 0.08f
                            }
                        } else if (latest is FocusInteraction.Focus) {
                            if (colors.focused is FocusedAlpha) {
                                alpha = 0.1f
                            }
                        } else if (latest is DragInteraction.Start && colors.dragged is DraggedAlpha) {
                            alpha = 0.16f
                        }
                        // Hover keeps the default tween, while focus and drag fade in over 45 ms
                        // with linear easing.
                        var spec: TweenSpec<Float> = RippleDefaults.tween
                        if (!isHover) {
                            if (latest is FocusInteraction.Focus) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            } else if (latest is DragInteraction.Start) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            }
                        }
                        DefaultLaunch.launch(scope, null, StateLayerFadeIn(node, alpha, spec, null), 3)
                    } else {
                        val previous = node.currentInteraction
                        // Because the first two checks cannot fail for a DragInteraction.Start,
                        // the condition reduces to the previous interaction being a drag start.
                        // That case fades out over 150 ms and all others use the default tween.
                        val spec =
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                TweenSpec(150, 0, LinearEasing)
                            } else {
                                RippleDefaults.tween
                            }
                        DefaultLaunch.launch(scope, null, StateLayerFadeOut(node, spec, null, 21), 3)
                    }
                    // RippleAnimation is launched after either fade, so it runs on every change of
                    // the latest interaction.
                    DefaultLaunch.launch(scope, null, RippleAnimation(node, null, 9), 3)
                    // Updating after the launches means a later emission with the same latest
                    // interaction starts nothing new.
                    node.currentInteraction = latest
                }
            }
            else -> {
                // Animates when both packed offsets are specified and their low halves differ;
                // otherwise the new offset is set directly.
                val offset = (value as Offset).packedValue
                val node = state as MagnifierNode
                val animatable = node.animatedOffset
                // Both packed values have their two sign bits cleared before being compared with
                // the constant. After that, only the low 32 bits are compared as floats, so a
                // change in the high half alone is applied without animation.
                if (((animatable.value() as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (offset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value() as Offset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    // The animation coroutine runs in the scope held in target and receives the
                    // new packed offset.
                    DefaultLaunch.launch(target as CoroutineScope, null, MagnifierAnimation(node, offset, null), 3)
                } else {
                    // Otherwise the offset is written straight into the animatable with no
                    // animation.
                    animatable.set(Offset(offset))
                }
            }
        }
    }
}
