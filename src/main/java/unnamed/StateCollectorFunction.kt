/*
 * Handles one value of a stream in a way chosen by the variant set at construction. Variant 0
 * forwards a value only when it differs from the last one kept in a ValueRef. Variant 1 stores the
 * first value a suspending predicate accepts and aborts collection. Variant 2 sets a flag while
 * any focus is active, and variant 3 records today's visit for an indexed key before passing the
 * index on. Variant 4 drives a node's state layer from enter, focus and drag events and routes
 * presses, and any other variant animates or snaps an offset. Variants 0 and 1 keep progress in a
 * frame to resume after suspending.
 */
package unnamed

import java.time.LocalDate
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StateCollectorFunction : StateProcessor {
    val variant: Byte
    val state: Any?
    val collector: Any?

    constructor(flow: DistinctFlow, previous: ValueRef, downstream: StateProcessor) {
        variant = 0
        state = previous
        collector = downstream
    }

    /**
     * Used for variants 2 and up, where state and collector mean whatever that variant's branch
     * casts them to.
     */
    constructor(state: Any?, collector: Any?, variant: Byte) {
        this.variant = variant
        this.state = state
        this.collector = collector
    }

    /**
     * Variant 1: the predicate is kept in collector, and the ref that receives the matching value
     * is kept in state.
     */
    constructor(predicate: Function2<Any?, Any?, Any?>, ref: ValueRef) {
        variant = 1
        collector = predicate
        state = ref
    }

    override fun process(value: Any?, continuation: Continuation<*>): Any? {
        return when (variant.toInt()) {
            0 -> {
                val ref = state as ValueRef
                val frame: DistinctFrame
                // A frame of this type with the sign bit of its label set is a resumption of an
                // earlier suspended call, and clearing the bit restores the label; any other
                // continuation gets a new frame.
                if (continuation is DistinctFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = DistinctFrame(this, continuation)
                }
                val outcome = frame.result
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        val previous = ref.value
                        // forward only values that differ from the last one
                        if (previous === Markers.UNSET || previous != value) {
                            ref.value = value
                            frame.label = 1
                            if ((collector as StateProcessor).process(value, frame) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Label 1 means the downstream call suspended and has resumed; only its
                    // failure needs checking.
                    1 -> ResultUtils.throwOnFailure(outcome)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            1 -> {
                val frame: PredicateFrame
                if (continuation is PredicateFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = PredicateFrame(this, continuation)
                }
                var outcome = frame.result
                var owner: StateCollectorFunction = this
                var current: Any? = value
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        val predicate = collector as Function2<Any?, Any?, Any?>
                        // The owner and value are saved in the frame before the predicate runs,
                        // because if it suspends they are read back from there at label 1.
                        frame.owner = this
                        frame.pendingValue = value
                        frame.label = 1
                        outcome = predicate.invoke(value, frame)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        current = frame.pendingValue
                        owner = frame.owner
                        ResultUtils.throwOnFailure(outcome)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // the first matching value is kept and collecting stops
                if (outcome as Boolean) {
                    (owner.state as ValueRef).value = current
                    // Collection ends by throwing AbortFlowException carrying the owner, not by
                    // returning.
                    throw AbortFlowException(owner)
                }
                Unit
            }
            2 -> {
                val event = value as UiEvent
                val list = state as ArrayList<Any?>
                // An unfocus removes the focus event it refers to. Example: focus A, focus B,
                // unfocus A leaves [B] and the flag stays true; unfocus B empties the list and
                // sets the flag false.
                if (event is FocusEvent) {
                    list.add(event)
                } else if (event is UnfocusEvent) {
                    list.remove(event.focus)
                }
                (collector as FlagState).setValue(!list.isEmpty())
                Unit
            }
            3 -> {
                val intValue = (value as Number).toInt()
                // An index outside the list gives null, which skips the visit record but still
                // passes the index to accept.
                val s = (state as List<*>).getOrNull(intValue) as String?
                if (s != null) {
                    val toEpochDay = LocalDate.now().toEpochDay()
                    val l = StateStore.current().visits[s] as Long?
                    if (l == null || l != toEpochDay) {
                        val e = StateStore.state
                        do {
                            val current = e.getValue()
                            val storeState = current as StoreState
                            val visits = storeState.visits
                            // An empty map is replaced by a one-entry map; otherwise the visits
                            // are copied into a new LinkedHashMap so the existing map is not
                            // changed. The map is rebuilt on each compareAndSet retry.
                            val map = when (visits.isEmpty()) {
                                true ->
                                    Collections.singletonMap(
                                        s,
                                        toEpochDay
                                    )
                                else -> LinkedHashMap(visits).also { it[s] = toEpochDay }
                            }
                        } while (!e.compareAndSet(current, StoreState.copyWith(storeState, null, map, null, null, null, null, null, 125)))
                        // The current store state is persisted after the swap succeeds.
                        StateStore.storage.save(e.getValue())
                    }
                }
                (collector as IndexCallback).accept(intValue)
                Unit
            }
            4 -> {
                val event = value as UiEvent
                val isPress = event is PressEvent
                val node = state as IndicationNode
                when (isPress) {
                    false -> {
                        val scope = collector as CoroutineScope
                        var layer = node.stateLayer
                        var targetAlpha = 0.0f
                        // The state layer is made on the first non-press event, with an animated
                        // alpha starting at 0, and the node is invalidated.
                        if (layer == null) {
                            val bounded = node.bounded
                            val colorSource = node.colorSource
                            layer = StateLayer()
                            layer.bounded = bounded
                            layer.colorSource = colorSource
                            layer.alpha = AnimatedValue(0.0f, UiSupport.floatConverter, 0.01f, 8)
                            layer.interactions = ArrayList<Any?>()
                            NodeUpdates.invalidate(node)
                            node.stateLayer = layer
                        }
                        val interactions = layer.interactions as ArrayList<Any?>
                        // End events remove the start event they refer to, and events of any other
                        // type leave without changing anything.
                        when (event) {
                            is EnterEvent -> interactions.add(event)
                            is ExitEvent -> interactions.remove(event.enter)
                            is FocusEvent -> interactions.add(event)
                            is UnfocusEvent -> interactions.remove(event.focus)
                            is DragStart -> interactions.add(event)
                            is DragStop -> interactions.remove(event.start)
                            is DragCancel -> interactions.remove(event.start)
                            else -> return Unit
                        }
                        // Only the newest active interaction counts. Example: enter then focus
                        // makes the focus event latest, so the layer animates to 0.1 with
                        // Tween(45, ...); ending the focus makes the enter latest again, and the
                        // layer goes to 0.08 with Tweens.DEFAULT.
                        val latest = interactions.lastOrNull() as UiEvent?
                        if (!(layer.current == latest)) {
                            if (latest != null) {
                                (layer.colorSource as ColorSource).refresh()
                                val entered = latest is EnterEvent
                                if (entered) {
                                    targetAlpha = 0.08f
                                } else if (latest is FocusEvent) {
                                    targetAlpha = 0.1f
                                } else if (latest is DragStart) {
                                    targetAlpha = 0.16f
                                }
                                var tween = Tweens.DEFAULT
                                if (!entered) {
                                    if (latest is FocusEvent) {
                                        tween = Tween(45, Easings.DEFAULT)
                                    } else if (latest is DragStart) {
                                        tween = Tween(45, Easings.DEFAULT)
                                    }
                                }
                                UiSupport.launchIn(scope, null, StateLayerShow(layer, targetAlpha, tween, null), 3)
                            } else {
                                // With no interaction left the layer is hidden; a previous
                                // DragStart uses Tween(150, ...), and any other previous event
                                // uses Tweens.DEFAULT.
                                val previous = layer.current
                                var tween = Tweens.DEFAULT
                                if (!(previous is EnterEvent) && !(previous is FocusEvent) && previous is DragStart) {
                                    tween = Tween(150, Easings.DEFAULT)
                                }
                                UiSupport.launchIn(scope, null, CoroutineBlock(layer, tween, null, 20.toByte()), 3)
                            }
                            // The layer remembers the latest event, so a later event animates only
                            // when the latest one changes.
                            layer.current = latest
                        }
                    }
                    // Press events go to the node's handlePress once it is attached and are queued
                    // in pendingEvents before that.
                    true -> if (node.attached) {
                        node.handlePress(event as PressEvent)
                    } else {
                        node.pendingEvents.add(event)
                    }
                }
                Unit
            }
            else -> {
                val offset = value as PackedOffset
                val packed = offset.packed
                val animated = state as AnimatedValue
                // animate only when both values are specified and the low halves differ, else snap under the lock
                if (((animated.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and packed) != 9205357640488583168L
                    && Float.fromBits(((animated.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt()))
                {
                    // The animation is launched in the collector's scope and not awaited, so this
                    // call returns at once.
                    UiSupport.launchIn(collector as CoroutineScope, null, OffsetAnimation(animated, packed, null, 4.toByte()), 3)
                } else {
                    // The snap runs under the animated value's mutex and is awaited; any
                    // non-suspended result is turned into Unit.
                    var locked = Mutexes.runLocked(animated.mutex, OffsetSnap(animated, offset, null), continuation)
                    if (locked != COROUTINE_SUSPENDED) {
                        locked = Unit
                    }
                    if (locked == COROUTINE_SUSPENDED) {
                        return locked
                    }
                }
                Unit
            }
        }
    }
}
