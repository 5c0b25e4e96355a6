// Replaces Compose's CompositionImpl, Recomposer and AndroidUiDispatcher: a composition run on the main thread, again whenever a state changes.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** Runs coroutines on the main thread, where compositions run. */
object MainDispatcher : CoroutineDispatcher() {
    val handler = Handler(Looper.getMainLooper())

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** Schedules a recomposition of every live composition after any state changes. */
object Recomposer {
    private val compositions = LinkedHashSet<Composition>()

    private val writeListeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    /** Compose's snapshotFlow: [block]'s value now and after every state write, without repeats. */
    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.callbackFlow {
        // Compose reruns block only after a write to a state it read; this stub reruns it on every
        // invalidate call.
        val listener = { trySend(block()); Unit }
        writeListeners.add(listener)
        trySend(block())
        awaitClose { writeListeners.remove(listener) }
    }.distinctUntilChanged()

    private val recomposeAll = Runnable { compositions.toList().forEach { it.recompose() } }

    /** Recomposes every composition once on the main thread; invalidations before it runs share that one pass. */
    @JvmStatic
    fun invalidate() {
        writeListeners.forEach { it() }
        MainDispatcher.handler.removeCallbacks(recomposeAll)
        MainDispatcher.handler.post(recomposeAll)
    }

    internal fun add(composition: Composition) = compositions.add(composition)

    internal fun remove(composition: Composition) = compositions.remove(composition)
}

/** The composition of one host: its slots, its root node and the coroutine scope of its effects. */
class Composition(@JvmField val root: UiLayoutNode, private val onApplied: () -> Unit) {
    private val slots = Composer.Group(0)
    private var content: Any? = null
    private var composing = false
    @JvmField val composer = ComposerImpl(this)
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + MainDispatcher)
    @JvmField var locals: CompositionLocalMap = CompositionLocalMap.EMPTY

    fun setContent(content: Any?) {
        this.content = content
        Recomposer.add(this)
        recompose()
    }

    /** Runs the whole content again from the root, then tells the observers and runs the side effects. */
    fun recompose() {
        val content = content ?: return
        if (composing) {
            Recomposer.invalidate()
            return
        }
        composing = true
        try {
            composer.beginRoot(slots, root, locals)
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            composer.endRoot()
        } finally {
            composing = false
        }
        applyChanges()
        onApplied()
    }

    private fun applyChanges() {
        val forgotten = composer.forgotten.toList()
        val remembered = composer.remembered.toList()
        val effects = composer.sideEffects.toList()
        composer.forgotten.clear()
        composer.remembered.clear()
        composer.sideEffects.clear()
        // Compose runs forgotten observers last-remembered first; this stub runs them in the order
        // they were recorded.
        forgotten.forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
        effects.forEach { it.invoke() }
    }

    /**
     * Unlike Compose, this stub calls no onForgotten on remembered observers, so a
     * DisposableEffect's dispose does not run; only the scope is cancelled.
     */
    fun dispose() {
        Recomposer.remove(this)
        content = null
        scope.cancel()
    }
}

/** A LaunchedEffect: runs its block on the composition's scope while it stays in the composition. */
class LaunchedEffectImpl(private val scope: CoroutineScope, private val block: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = launch(scope, null, block, 3)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

/** A DisposableEffect: runs its effect on entering the composition and its result's dispose on leaving. */
class DisposableEffectImpl(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var result: Any? = null

    override fun onRemembered() {
        result = effect.invoke(DisposableEffectScope)
    }

    override fun onForgotten() {
        (result as? DisposableResult)?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}

/** The receiver of a DisposableEffect's block; its onDispose makes the result. */
object DisposableEffectScope {
    @JvmStatic
    fun onDispose(block: Function0<*>): DisposableResult = object : DisposableResult {
        override fun dispose() {
            block.invoke()
        }
    }
}

/** What a DisposableEffect's block returns. */
interface DisposableResult {
    fun dispose()
}

/** Effect helpers that the composable stubs share. */
object Effects {
    /** remember(keys) { LaunchedEffect(block) }: starts [block] again whenever a key changes. */
    @JvmStatic
    fun launched(composer: Composer, keys: Array<out Any?>, block: Any) {
        var changed = false
        for (key in keys) changed = composer.changed(key) or changed
        val held = composer.rememberedValue()
        if (changed || held === EmptySlot.VALUE) {
            composer.updateRememberedValue(LaunchedEffectImpl(composer.composition!!.scope, block))
        }
    }

    @JvmStatic
    fun disposable(composer: Composer, keys: Array<out Any?>, effect: Any) {
        var changed = false
        for (key in keys) changed = composer.changed(key) or changed
        val held = composer.rememberedValue()
        if (changed || held === EmptySlot.VALUE) {
            @Suppress("UNCHECKED_CAST")
            composer.updateRememberedValue(DisposableEffectImpl(effect as Function1<Any?, Any?>))
        }
    }

    @JvmStatic
    fun side(composer: Composer, effect: Function0<*>) = composer.queueSideEffect(effect)

    /** remember { value() }: the value made on the first composition, kept after. */
    @JvmStatic
    fun remember(composer: Composer, value: () -> Any?): Any? {
        val held = composer.rememberedValue()
        if (held !== EmptySlot.VALUE) return held
        return value().also { composer.updateRememberedValue(it) }
    }
}
