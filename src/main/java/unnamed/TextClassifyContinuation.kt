/*
 * Starts one of two suspending jobs with a classifier handed in at invoke. Variant 0 passes the
 * text, limit and TextClassifier to the runner's classify. Variant 1 measures a start value from
 * the limit and runs Animations.animate with a StepBlock over the source text. invoke copies the
 * captured values into a fresh instance through create, and invokeSuspend runs the call once; if
 * that call suspends, the later resumption only checks for failure.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The variant is fixed by the constructor; classifier is filled in by create, not by either
 * constructor.
 */
class TextClassifyContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var resumed: Boolean = false
    var classifier: Any? = null
    val variant: Byte
    val target: Any?
    val source: Any?
    val limit: Long

    constructor(limit: Long, completion: Continuation<*>?, classifierRunner: TextClassifierRunner, sequence: CharSequence) : super(2, completion) {
        variant = 0
        target = classifierRunner
        source = sequence
        this.limit = limit
    }

    constructor(service: ServiceHandle, limit: Long, source: SourceText, completion: Continuation<*>?) : super(2, completion) {
        variant = 1
        target = service
        this.limit = limit
        this.source = source
    }

    /**
     * Builds a fresh instance carrying the classifier and starts it with Unit; variant 0 expects a
     * TextClassifier and any other variant a TextClassifierHandle.
     */
    override fun invoke(classifier: Any?, completion: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(completion as Continuation<*>, classifier as TextClassifier) as TextClassifyContinuation).invokeSuspend(Unit)
            else -> (create(completion as Continuation<*>, classifier as TextClassifierHandle) as TextClassifyContinuation).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>, classifier: Any?): Continuation<*> {
        return when (variant.toInt()) {
            0 -> {
                val classifierRunner = target as TextClassifierRunner
                val sequence = source as CharSequence
                val continuation = TextClassifyContinuation(limit, completion, classifierRunner, sequence)
                continuation.classifier = classifier
                continuation
            }
            else -> {
                val continuation = TextClassifyContinuation(target as ServiceHandle, limit, source as SourceText, completion)
                continuation.classifier = classifier
                continuation
            }
        }
    }

    override fun invokeSuspend(t: Any?): Any? {
        // Stays Unit unless the call suspends, so both a direct return and a resumption finish
        // with Unit, and the classify or animate result is not passed on.
        var outcome: Any? = Unit
        return when (variant.toInt()) {
            0 -> {
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(t)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(t)
                    val textClassifier = classifier as TextClassifier
                    val runner = target as TextClassifierRunner
                    val sequence = source as CharSequence
                    // Set before the call so that a resumption of this continuation skips straight
                    // to the failure check instead of classifying again.
                    resumed = true
                    if (runner.classify(sequence, limit, textClassifier, this) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            else -> {
                val handle = target as ServiceHandle
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(t)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(t)
                    val classifierHandle = classifier as TextClassifierHandle
                    // The start value is measured from the limit before StepBlock is built with
                    // the text, handle and classifier.
                    val start = handle.measure(limit)
                    val text = source as SourceText
                    val step = StepBlock(text, handle, classifierHandle, 4.toByte())
                    // As in variant 0, resumed is set first so that resuming after animate
                    // suspends only rethrows a failure.
                    resumed = true
                    if (Animations.animate(start, null, step, this, 12) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
        }
    }
}
