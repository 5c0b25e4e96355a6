// Replaces AndroidX pieces the files reach: ComponentActivity's result registry and saved state (BaseComponentActivity, ActivityResults, BundleProvider, SavedValues), view-tree owner (ViewOwner), core view compat (ViewOps, ViewContract), window metrics (ActivityBoundsProvider, WindowMetricsProvider, MetricsSource, WindowMetricsValue), emoji2 status (Environment), concurrent futures (FutureState, WaiterNode, ListenerNode), accessibility node info (AccessibilityInfo, AccessibilityActionItem), androidx.collection maps and lists (IntKeyMap, MutableIntKeyMap, IntKeyMaps, MutableIntObjectMap, ItemList, ObjectHashMap) and small interfaces (PendingSession, ScaleSource).
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** ComponentActivity with its activity-result registry. */
abstract class BaseComponentActivity : OwnerActivity() {
    @JvmField val resultRegistry = ActivityResults()
}

/** The activity-result registry: request codes by key, launched keys and results not yet delivered. */
open class ActivityResults {
    @JvmField val keyToCode = LinkedHashMap<String, Int>()
    @JvmField val launchedKeys = ArrayList<String>()
    @JvmField val pendingResults = Bundle()
}

/** Saves a state into a Bundle (SavedStateRegistry.SavedStateProvider). */
interface BundleProvider {
    fun saveState(): Bundle
}

/** A SavedStateHandle: plain values, state flows and providers by key. */
class SavedValues {
    @JvmField val regular = LinkedHashMap<String, Any?>()
    @JvmField val flows = LinkedHashMap<String, Any?>()
    @JvmField val providers = LinkedHashMap<String, Any?>()

    /**
     * Takes the value before the key, the reverse of SavedStateHandle.set.
     */
    fun put(value: Any?, key: String) {
        regular[key] = value
    }
}

/** A view-tree owner kept under a view tag. */
interface ViewOwner

interface ViewContract

object ViewOps {
    /** Asks the view for its window insets again. */
    @JvmStatic
    fun apply(view: View) = view.requestApplyInsets()
}

interface ActivityBoundsProvider {
    fun currentBounds(activity: android.app.Activity): Rect
}

interface WindowMetricsProvider {
    fun computeWindowMetrics(context: android.content.Context, source: MetricsSource?): WindowMetricsValue
}

class MetricsSource

/** A window's bounds and density. */
class WindowMetricsValue(@JvmField val bounds: Rect, @JvmField val density: Float)

object Environment {
    /** Emoji compatibility is never configured here. */
    @JvmStatic
    fun isAvailable() = false
}

/** A resolvable future's state: its value, listeners and waiting threads. */
open class FutureState {
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var listeners: ListenerNode? = null
    @JvmField @Volatile var waiters: WaiterNode? = null
}

class WaiterNode {
    @JvmField @Volatile var thread: Thread? = null
    @JvmField @Volatile var next: WaiterNode? = null
}

class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: ListenerNode? = null

    companion object {
        @JvmField val TOMBSTONE = ListenerNode(null, null)
    }
}

/** Accessibility node info of a node. */
class AccessibilityInfo(@JvmField val info: AccessibilityNodeInfo) {
    fun addAction(action: AccessibilityActionItem) = info.addAction(AccessibilityNodeInfo.AccessibilityAction(action.id, action.label))
}

class AccessibilityActionItem(@JvmField val action: Any?, @JvmField val id: Int, @JvmField val label: CharSequence?, @JvmField val command: Any?)

/** An int-keyed map laid out as androidx.collection's (keys, values, control bytes); empty here. */
open class IntKeyMap {
    @JvmField var keys = IntArray(0)
    @JvmField var values = arrayOfNulls<Any?>(0)
    @JvmField var metadata = ScatterMapConstants.EMPTY_GROUP
}

open class MutableIntKeyMap : IntKeyMap()

object IntKeyMaps {
    @JvmField val EMPTY = MutableIntKeyMap()
}

/** A MutableIntObjectMap with get and set. */
class MutableIntObjectMap : MutableIntKeyMap() {
    /**
     * Entries live in this HashMap, and the inherited keys, values and metadata stay empty, unlike
     * androidx.collection, which stores them there.
     */
    private val map = HashMap<Int, Any?>()

    fun get(key: Int): Any? = map[key]

    fun set(key: Int, value: Any?) {
        map[key] = value
    }
}

/** An object list: items and a size. */
class ItemList {
    @JvmField var items = arrayOfNulls<Any?>(0)
    @JvmField var size = 0
}

/** A scatter map laid out as androidx.collection's; empty here. */
open class ObjectHashMap {
    @JvmField var values = arrayOfNulls<Any?>(0)
    @JvmField var metadata = ScatterMapConstants.EMPTY_GROUP

    fun clear() {
        // Drops the arrays, whereas androidx.collection keeps its capacity and only empties it.
        values = arrayOfNulls(0)
        metadata = ScatterMapConstants.EMPTY_GROUP
    }
}

/** A session waiting in SessionCanceller: its task and the handler whose sink it feeds. */
class PendingSession(@JvmField var task: TaskHandle?, @JvmField val handler: Handler) {
    class Handler(@JvmField val sink: Any?)
}

/** Horizontal and vertical scale factors. */
interface ScaleSource {
    fun horizontalScale(): Float

    fun verticalScale(): Float
}
