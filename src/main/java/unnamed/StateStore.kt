/*
 * Keeps the app's snapshot in a state flow, turns it to and from one JSON object and writes it
 * through an atomic file. update retries a compare-and-set until it wins and then posts the result
 * to a replay-one save queue. saveChanges collects that queue and hands each snapshot to write, so
 * a burst of changes can end in a single write of the latest one. Reading falls back to the
 * default snapshot section by section and key by key, so a file missing keys still loads.
 */
package unnamed

import android.util.AtomicFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The app state, kept in files/state.json. [state] holds the current [AppSnapshot]; a change is made with a
 * compare-and-set on it and then handed to [storage], whose saver ([SuspendBlock] kind 6) writes the file atomically.
 */
object StateStore {
    /**
     * Stays null until set; while it is null, loadState gives the default state and write returns
     * without writing.
     */
    @JvmField
    var file: AtomicFile? = null

    @JvmField
    val mutableState = StateFlowImpl(AppSnapshot.DEFAULT)

    /**
     * The very same flow object as mutableState, so a compare-and-set through either name acts on
     * one value.
     */
    @JvmField
    val state: StateFlowImpl = mutableState

    @JvmField
    val storage = SaveQueue()

    /**
     * A SupervisorJob keeps one failed child from cancelling the rest; StateFlows.map also shares
     * derived flows on this scope.
     */
    @JvmField
    val scope: CoroutineScopeBase = ContextScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun current(): AppSnapshot = state.value as AppSnapshot

    /**
     * Replaces the state with [change] of it, again from the newer state if another change came first, and saves it.
     * A change that gives back the state it was handed changes and saves nothing.
     */
    @JvmStatic
    fun update(change: (AppSnapshot) -> AppSnapshot) {
        // If two callers both read S and one sets A first, the other's compare-and-set fails and
        // its change runs again on A, so change can run more than once per call.
        while (true) {
            val current = current()
            val updated = change(current)
            // The test is by reference: a new object equal to the current one still replaces it
            // and is saved.
            if (updated === current) return
            if (state.compareAndSet(current, updated)) break
        }
        // Saves whatever the flow holds now, which may already be a later caller's state rather
        // than updated.
        storage.save(state.value)
    }

    /** Reads state.json; a missing or unreadable file gives the default state. */
    @JvmStatic
    fun loadState(): AppSnapshot {
        // A read error gives null here, and null leads to the default state.
        val text = try {
            file?.readFully()?.toString(Charsets.UTF_8)
        } catch (e: Exception) {
            null
        } ?: return AppSnapshot.DEFAULT
        // Bad JSON, or a root that is not an object (jsonObject throws), also gives the default
        // state.
        return try {
            decode(Json.parseToJsonElement(text).jsonObject)
        } catch (e: Exception) {
            AppSnapshot.DEFAULT
        }
    }

    /** Writes every state handed to [storage] until the scope ends; a newer state replaces one not yet written. */
    suspend fun saveChanges() {
        // Collecting a shared flow never ends by itself, so this suspends until its coroutine is
        // cancelled.
        storage.requests.collect { write(it as AppSnapshot) }
    }

    /**
     * finishWrite puts the new file in place; on a failed write, failWrite drops the partial file
     * and the old state.json stays.
     */
    fun write(snapshot: AppSnapshot) {
        val target = file ?: return
        val out = target.startWrite()
        try {
            out.write(encode(snapshot).toString().toByteArray(Charsets.UTF_8))
            target.finishWrite(out)
        } catch (e: Exception) {
            target.failWrite(out)
        }
    }

    /**
     * The value casts throw if a visit is not a Long or a saved position is not an Int;
     * session.updatedAt goes under the key lastChecked, which decode reads back into the same
     * place.
     */
    fun encode(s: AppSnapshot): JsonObject = buildJsonObject {
        val settings = s.settings
        put("settings", buildJsonObject {
            put("theme", settings.theme)
            put("comicsPerDay", settings.comicsPerDay)
            put("kidsOnly", settings.kidsOnly)
            put("hiddenIds", strings(settings.hiddenIds))
            put("savedIds", strings(settings.savedIds))
        })
        put("visits", JsonObject((s.visits as Map<*, *>).entries.associate { it.key as String to JsonPrimitive(it.value as Long) }))
        put("savedPositions", JsonObject((s.savedPositions as Map<*, *>).entries.associate { it.key as String to JsonPrimitive(it.value as Int) }))
        put("recentIssueIds", strings(s.recentIssueIds))
        put("today", buildJsonObject {
            put("epochDay", s.today.epochDay)
            put("strips", strings(s.today.strips))
            put("position", s.today.position)
            put("round", s.today.round)
        })
        put("selectedIds", strings(s.selectedIds))
        put("session", buildJsonObject {
            put("address", s.session.address)
            put("token", s.session.token)
            put("lastChecked", s.session.updatedAt)
        })
    }

    /**
     * A missing section takes the default's section. Within settings each missing key takes the
     * default's value, so {"settings":{"theme":"dark"}} changes only the theme. A missing position
     * or round becomes 0, and a missing address or token becomes an empty string.
     */
    fun decode(o: JsonObject): AppSnapshot {
        val d = AppSnapshot.DEFAULT
        val settings = o["settings"]?.jsonObject?.let {
            val s = d.settings
            Settings(it.string("theme") ?: s.theme, it.int("comicsPerDay") ?: s.comicsPerDay,
                it.bool("kidsOnly") ?: s.kidsOnly, it.stringList("hiddenIds")?.toSet() ?: s.hiddenIds,
                it.stringList("savedIds")?.toSet() ?: s.savedIds)
        } ?: d.settings
        val today = o["today"]?.jsonObject?.let {
            DayCache(it.long("epochDay") ?: d.today.epochDay, it.stringList("strips") ?: d.today.strips,
                it.int("position") ?: 0, it.int("round") ?: 0)
        } ?: d.today
        val session = o["session"]?.jsonObject?.let {
            Session(it.string("address") ?: "", it.string("token") ?: "", it.long("lastChecked") ?: 0L)
        } ?: d.session
        return AppSnapshot(settings,
            o["visits"]?.jsonObject?.mapValues { it.value.jsonPrimitive.long() } ?: d.visits,
            o["savedPositions"]?.jsonObject?.mapValues { it.value.jsonPrimitive.intOrNull ?: 0 } ?: d.savedPositions,
            o.stringList("recentIssueIds") ?: d.recentIssueIds, today,
            o.stringList("selectedIds")?.toSet() ?: d.selectedIds, session)
    }

    /**
     * Each value must be a String, or the cast throws.
     */
    private fun strings(values: Collection<*>) = JsonArray(values.map { JsonPrimitive(it as String) })

    /**
     * Only a JSON string counts: a number under the key gives null.
     */
    private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull

    private fun JsonObject.long(key: String) = (this[key] as? JsonPrimitive)?.longOrNull

    private fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull

    /**
     * Each element's content is taken as text, numbers included; an element that is not a
     * primitive throws.
     */
    private fun JsonObject.stringList(key: String) = (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }

    private fun JsonPrimitive.long() = longOrNull ?: 0L
}

/** Save requests of the app state; the latest one waiting replaces any older one not yet written. */
class SaveQueue {
    /**
     * With one replayed value and the oldest dropped on overflow, tryEmit never fails or waits,
     * and a collector that starts late still gets the latest state.
     */
    val requests = MutableSharedFlow<Any?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun save(snapshot: Any?) {
        requests.tryEmit(snapshot)
    }

    fun emit(snapshot: Any?) = save(snapshot)
}
