/*
 * Serves two separate roles through the one buffer field, which each method casts to the type it
 * needs. As a nested-scroll handler built with a delegate, it forwards leftover scroll and fling
 * amounts to a ScrollController while enabled, and disable stops this. As a writer, it appends
 * characters and quoted, escaped strings to a CharArrayBuilder, using its size field as the write
 * position. afterFling is a hand-written suspending state machine that keeps its label and the
 * available amount in a FlingContinuation.
 */
package unnamed

open class JsonWriter : NestedScrollHandler {
    @JvmField
    var buffer: Any? = null
    @JvmField
    var enabled: Boolean = false

    constructor(delegate: DelegateSource, isActive: Int) {
        buffer = delegate
        enabled = isActive != 0
    }

    constructor()

    /**
     * Leftover scroll is dispatched only while the controller is not already scrolling. The delta
     * is reversed if needed before dispatch, and the consumed part is reversed back before it
     * becomes an offset. In every other case nothing is consumed.
     */
    override fun afterScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled) {
            val controller = buffer as ScrollController
            if (!controller.state.isScrolling()) {
                return controller.toOffset(
                    controller.reverseIfNeeded(
                        controller.state.dispatchDelta(controller.reverseIfNeeded(controller.toDelta(available)))
                    )
                )
            }
        }
        return 0L
    }

    open fun disable() {
        enabled = false
    }

    open fun writeChar(c: Char) {
        val target = buffer as CharArrayBuilder
        target.ensureCapacity(target.size, 1)
        (target.array as CharArray)[target.size++] = c
    }

    /**
     * The fast path copies the whole string after an opening quote and then scans it. When no
     * character is flagged, the closing quote goes straight after the text. For example, size 10
     * and a 3-character string put the quote at 10, the text at 11..13, the closing quote at 14,
     * and leave size 15.
     */
    open fun writeString(v: String) {
        val target = buffer as CharArrayBuilder
        val needed = v.length + 2
        target.ensureCapacity(target.size, needed)
        val chars = target.array as CharArray
        val start = target.size
        val firstChar = start + 1
        chars[start] = '"'
        val length = v.length
        v.toCharArray(chars, firstChar, 0, length)
        val end = length + firstChar
        for (position in firstChar until end) {
            val current = chars[position]
            val markers = JsonEscapes.markers
            if (current.code < markers.size && markers[current.code].toInt() != 0) {
                // A character needs escaping: rewrite the rest of the string from here on.
                var out = position
                // The rewrite restarts at the source index of the first flagged character and
                // overwrites the tail that was already copied. Marker 1 inserts a replacement
                // string from the table. Any other nonzero marker writes a backslash followed by
                // the marker as a character. A zero marker, or a character beyond the table, is
                // copied unchanged.
                for (sourceIndex in position - firstChar until v.length) {
                    // After each ensureCapacity call, target.array is read again rather than
                    // reusing the earlier chars reference.
                    target.ensureCapacity(out, 2)
                    val ch = v[sourceIndex]
                    val escapes = JsonEscapes.markers
                    if (ch.code < escapes.size) {
                        val marker = escapes[ch.code]
                        if (marker.toInt() != 0) {
                            if (marker.toInt() == 1) {
                                val replacement = JsonEscapes.replacements[ch.code]
                                target.ensureCapacity(out, replacement.length)
                                replacement.toCharArray(target.array as CharArray, out, 0, replacement.length)
                                out = replacement.length + out
                                target.size = out
                                continue
                            }
                            val array = target.array as CharArray
                            array[out] = '\\'
                            array[out + 1] = marker.toInt().toChar()
                            out += 2
                            target.size = out
                            continue
                        }
                        (target.array as CharArray)[out] = ch
                        out++
                    } else {
                        (target.array as CharArray)[out] = ch
                        out++
                    }
                }
                target.ensureCapacity(out, 1)
                (target.array as CharArray)[out] = '"'
                target.size = out + 1
                return
            }
        }
        chars[end] = '"'
        target.size = end + 1
    }

    open fun flush() = Unit

    open fun release() = Unit

    /**
     * Reuses the caller's frame when its label has the sign bit set, clearing that bit to get the
     * real label. Otherwise it starts a new frame around the continuation.
     */
    override fun afterFling(sizeHint: Long, force: Long, continuation: Resumable): Any? {
        val frame: FlingContinuation =
            if (continuation is FlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                FlingContinuation(this, continuation as ContinuationFrame)
            }
        var outcome = frame.result
        val label = frame.label
        var available = force
        var count: Long
        // Label 1 is the resume after fling suspended. The code restores available from the frame
        // and subtracts the amount fling returned.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            available = frame.available
            ResultUtils.checkResult(outcome)
            count = (outcome as PackedVelocity).packed
            count = PackedVelocity.subtract(available, count)
        } else {
            ResultUtils.checkResult(outcome)
            count = 0L
            // When disabled, the result is zero. When the controller is already flinging, no fling
            // starts and count stays zero before the subtraction.
            if (enabled) {
                val controller = buffer as ScrollController
                if (!controller.isFlinging) {
                    // Available and the label are stored before fling is called, so a suspended
                    // call can resume at label 1.
                    frame.available = available
                    frame.label = 1
                    outcome = controller.fling(available, frame)
                    if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                    count = (outcome as PackedVelocity).packed
                }
                count = PackedVelocity.subtract(available, count)
            }
        }
        return PackedVelocity(count)
    }
}
