package unnamed

import unnamed.InteractionNames.nc2
import unnamed.InteractionNames.d1
import unnamed.InteractionNames.d71
import unnamed.InteractionNames.b21
import unnamed.InteractionNames.c21
import unnamed.InteractionNames.ts0
import unnamed.InteractionNames.us0
import unnamed.InteractionNames.v72
import unnamed.InteractionNames.t72
import unnamed.InteractionNames.u72
import unnamed.InteractionNames.s72
import unnamed.InteractionNames.zg0
import unnamed.InteractionNames.ah0
import unnamed.InteractionNames.yg0
import unnamed.InteractionNames.a
import unnamed.InteractionNames.os1
import unnamed.InteractionNames.k
import unnamed.InteractionNames.b
import unnamed.InteractionNames.ci1
import unnamed.InteractionNames.i
import unnamed.InteractionNames.b60
import unnamed.InteractionNames.z9
import unnamed.InteractionNames.zy
import unnamed.InteractionNames.mf2
import unnamed.InteractionNames.jf2
import unnamed.InteractionNames.hf2
import unnamed.InteractionNames.ff2
import unnamed.InteractionNames.ic3
import unnamed.InteractionNames.af2
import unnamed.InteractionNames.vj0
import unnamed.InteractionNames.v93
import unnamed.InteractionNames.df2
import unnamed.InteractionNames.g1
import unnamed.InteractionNames.v70
import unnamed.InteractionNames.d00
import unnamed.InteractionNames.kx1
import unnamed.InteractionNames.w63
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComposePieces.pc2
import unnamed.ComposePieces.X
import unnamed.ComposePieces.a

/**
 * Flow collector whose behaviour is chosen by [mode]; [state] and [target] hold the
 * objects that the chosen mode works on.
 */
class EventCollector(
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    @JvmField
    var state: Any? = null

    @JvmField
    var target: Any? = null

    /**
     * The mode is fixed at construction, so one instance always takes the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forwards values once the counter has reached one; until then only counts them.
                val counter = state as nc2
                val count = counter.element
                // With the counter starting at 0, the first value only raises it to 1 and is
                // dropped; every later value is forwarded.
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
                    (target as pc2).X = value
                    // The exception ends the collection early; the stored value stays readable in
                    // the target after the throw.
                    throw d1(this)
                }
            }
            2 -> {
                // Keeps the list of active interactions and publishes their kinds as flags.
                val interaction = value as d71
                val sink = target as ci1
                val interactions = state as os1
                // b21, ts0 and t72 are added as active; the other four types remove the
                // interaction they carry in a.
                if (interaction !is b21 && interaction !is ts0 && interaction !is t72) {
                    if (interaction is c21) {
                        interactions.k(interaction.a)
                    } else if (interaction is us0) {
                        interactions.k(interaction.a)
                    } else if (interaction is u72) {
                        interactions.k(interaction.a)
                    } else if (interaction is s72) {
                        interactions.k(interaction.a)
                    }
                } else {
                    interactions.a(interaction)
                }
                val items = interactions.a
                val size = interactions.b
                var flags = 0
                // Each active kind sets its own bit, so a b21 and a t72 active together publish 2
                // or 4 = 6.
                for (i in 0 until size) {
                    val item = items[i] as d71
                    if (item is b21) {
                        flags = flags or 2
                    } else if (item is ts0) {
                        flags = flags or 1
                    } else if (item is t72) {
                        flags = flags or 4
                    }
                }
                sink.b.i(flags)
            }
            3 -> {
                // Tracks the node's interactions and animates it toward the latest one.
                val scope = target as b60
                val interaction = value as d71
                val node = state as z9
                val activeState = node.z0
                if (interaction is v72) {
                    if (node.t0) {
                        node.d1(interaction)
                    } else {
                        node.u0.a(interaction)
                    }
                }
                activeState.value as Boolean
                val interactions = node.w0
                // Any interaction type not listed returns early, leaving the list and the
                // animation untouched.
                when (interaction) {
                    is b21 -> interactions.add(interaction)
                    is c21 -> interactions.remove(interaction.a)
                    is ts0 -> {
                        interactions.add(interaction)
                        activeState.value = true
                    }
                    is us0 -> {
                        interactions.remove(interaction.a)
                        // The active flag drops only when no ts0 remains, so two overlapping ones
                        // keep it true until both have ended.
                        var stillActive = false
                        val size = interactions.size
                        for (i in 0 until size) {
                            if (interactions[i] as d71 is ts0) {
                                stillActive = true
                                break
                            }
                        }
                        if (!stillActive) {
                            activeState.value = false
                        }
                    }
                    is zg0 -> interactions.add(interaction)
                    is ah0 -> interactions.remove(interaction.a)
                    is yg0 -> interactions.remove(interaction.a)
                    else -> return
                }
                val latest = zy.J(interactions) as d71?
                val colors = node.q0.a() as mf2
                // A new animation starts only when the latest interaction changes, and x0 is
                // updated only after they are launched.
                if (node.x0 != latest) {
                    if (latest != null) {
                        val isPress = latest is b21
                        // Alpha stays 0 unless the color entry matches the kind, for example 0.08
                        // for a press when c is jf2.
                        var alpha = 0f
                        if (isPress) {
                            if (colors.c is jf2) {
                                alpha = 0.08f
                            }
                        } else if (latest is ts0) {
                            if (colors.b is hf2) {
                                alpha = 0.1f
                            }
                        } else if (latest is zg0 && colors.d is ff2) {
                            alpha = 0.16f
                        }
                        var spec: ic3 = af2.a
                        if (!isPress) {
                            if (latest is ts0) {
                                spec = ic3(45, 0, vj0.c)
                            } else if (latest is zg0) {
                                spec = ic3(45, 0, vj0.c)
                            }
                        }
                        v93.f(scope, null, df2(node, alpha, spec, null), 3)
                    } else {
                        val previous = node.x0
                        val spec =
                            if (previous !is b21 && previous !is ts0 && previous is zg0) {
                                ic3(150, 0, vj0.c)
                            } else {
                                af2.a
                            }
                        v93.f(scope, null, g1(node, spec, null, 21), 3)
                    }
                    v93.f(scope, null, v70(node, null, 9), 3)
                    node.x0 = latest
                }
            }
            else -> {
                // Animates when both packed offsets are specified and their low halves differ;
                // otherwise the new offset is set directly.
                val offset = (value as kx1).a
                val node = state as w63
                val animatable = node.t0
                // The mask clears the top bit of each 32-bit half before comparing against the
                // sentinel.
                if (((animatable.d() as kx1).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (offset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as kx1).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    v93.f(target as b60, null, d00(node, offset, null), 3)
                } else {
                    animatable.e(kx1(offset))
                }
            }
        }
    }
}
