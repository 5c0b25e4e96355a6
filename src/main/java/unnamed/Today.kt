package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.util.Collections
import java.util.Random
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Whether the phone has a network with internet; without a ConnectivityManager it counts as online. */
fun isOnline(context: Context): Boolean {
    // A missing service counts as online. No active network, or no capabilities for it, counts as
    // offline.
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return true
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Whether every picture of [pack] is on the phone. */
fun isDownloaded(pack: Pack): Boolean {
    val dir = LibraryStore.resolveFile(pack.folder)
    // A pack with no chapters counts as downloaded, since all is true on an empty list.
    return pack.chapters.all { File(dir, it.path).isFile }
}

/** Picks comics for Today and for "A few more". */
object Suggestions {
    /**
     * Up to [count] comic ids from the strips of [strips], none of them already in [shown], read ([visits]) or read
     * lately ([recent]), and each passing [available]. Each strip gives its comics in order; the strips take turns in
     * an order shuffled by [seed], so a day's pick is the same whenever it is made again.
     */
    @JvmStatic
    fun select(strips: List<*>, visits: Map<*, *>, recent: List<*>, epochDay: Long, count: Int, shown: Set<*>, seed: Long, available: Function1<Any?, Any?>): List<String> {
        // Strips with nothing left to give are dropped before the shuffle, so they never take a
        // turn.
        val queues = strips.map { strip ->
            (strip as Library).packs.filter { it.id !in shown && !visits.containsKey(it.id) && it.id !in recent && available(it) == true }
                .toMutableList()
        }.filter { it.isNotEmpty() }.toMutableList()
        // The same seed always gives the same order. For day 19000 the seed is 1900000.
        Collections.shuffle(queues, Random(seed))
        val picked = ArrayList<String>()
        // The strips take turns, each pass taking the head of every queue. Example: count 5, with
        // strips A, B, C holding 2, 1 and 4 comics, picks A1, B1, C1, A2, C2.
        while (picked.size < count && queues.isNotEmpty()) {
            val iterator = queues.iterator()
            while (iterator.hasNext() && picked.size < count) {
                val queue = iterator.next()
                picked.add(queue.removeAt(0).id)
                // An emptied queue leaves at once, so later passes skip it.
                if (queue.isEmpty()) iterator.remove()
            }
        }
        return picked
    }
}

/** A predicate given to the picker, by kind: 0 = a comic that can be read now (online, or all of it on the phone). */
class TaggedPredicate(@JvmField val kind: Byte, @JvmField val online: Boolean) : Function1<Any?, Any?> {
    /**
     * kind is not read here. Any pack passes when online.
     */
    override fun invoke(pack: Any?): Any? = online || isDownloaded(pack as Pack)
}

/**
 * Chooses today's stack (Today's LaunchedEffect): [count] comics a day from the strips that Today may show. A stack
 * already chosen for today is kept while it still fits the settings, so a restart keeps it and its position; a change
 * of the strips switched on, kids' strips only or comics a day chooses it again.
 */
class LoadTodayEffect(
    @JvmField val epochDay: Long,
    @JvmField val context: Context,
    @JvmField val strips: MutableValueState,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        val library = strips.getValue() as List<*>
        // Nothing is chosen while the library is still empty.
        if (library.isEmpty()) return
        val state = StateStore.current()
        val visible = ScreenUtils.filterVisibleStrips(library, state)
        val count = state.settings.comicsPerDay
        val today = state.today
        // When it is the same day and the stack still fits, it is kept, position included.
        if (today.epochDay == epochDay && fits(today, visible, state, count)) return
        // shown is empty here; read and recently read comics are left out by select itself.
        val picked = Suggestions.select(visible, state.visits, state.recentIssueIds, epochDay, count, emptySet<Any>(),
            epochDay * 100, TaggedPredicate(0, isOnline(context)))
        // The two zeros start the new stack from the beginning.
        StateStore.update { AppSnapshot.copy(it, null, null, null, null, DayCache(epochDay, picked, 0, 0), null, null, 111) }
    }

    /** Whether [today] only holds comics of [visible] strips and, before any "A few more", as many as the settings ask. */
    private fun fits(today: DayCache, visible: List<*>, state: AppSnapshot, count: Int): Boolean {
        val strips = visible.map { (it as Library).id }.toSet()
        // A comic whose pack is gone, or whose strip is now hidden, makes the stack unfit.
        if (!today.strips.all { (LibraryStore.getPack(it as String)?.folder ?: return false) in strips }) return false
        // After "A few more" the stack may be longer than count, so its size is no longer checked.
        if (today.round > 0) return true
        if (today.strips.size > count) return false
        if (today.strips.size == count) return true
        // A short stack still fits when not one more comic could be picked today. The same seed as
        // in run keeps the answer steady.
        val more = Suggestions.select(visible, state.visits, state.recentIssueIds, epochDay, 1, today.strips.toSet(),
            epochDay * 100, TaggedPredicate(0, isOnline(context)))
        return more.isEmpty()
    }
}

/** Recently read with [id] first, once, keeping the newest fifty. */
internal fun readFirst(recent: List<*>, id: String): List<*> = listOf(id) + recent.filter { it != id }.take(49)

/**
 * A one-argument lambda of Today, by kind: 5 = the pager's onPageShown, which keeps the position in today's stack and
 * puts the comic shown first in recently read.
 */
class PageCallback(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // Nothing is written when the position and the head of recently read are already right, so
        // repeated calls change nothing.
        StateStore.update { current ->
            val id = current.today.strips.getOrNull(index as Int) as String?
            if (current.today.position == index && (id == null || current.recentIssueIds.firstOrNull() == id)) return@update current
            val today = SessionState.copy(current.today, null, index, 0, 11)
            // The footer page has no id, so recently read is left as it is.
            val recent = if (id == null) current.recentIssueIds else readFirst(current.recentIssueIds, id)
            AppSnapshot.copy(current, null, null, null, recent, today, null, null, 103)
        }
        return UnitValue.INSTANCE
    }
}
