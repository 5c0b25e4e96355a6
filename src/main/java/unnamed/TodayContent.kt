package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Sizes are in sp and converted by Density. Weight 400 is regular, and Int.MAX_VALUE lines sets no
 * limit.
 */
private fun look(color: Long, sp: Float, weight: Int = 400, align: Int = 0, maxLines: Int = Int.MAX_VALUE) =
    TextLook(color, Density.sp(sp), weight, align, maxLines, 0L)

/**
 * The same padding goes on both sides of each axis.
 */
private fun pad(h: Float, v: Float) = PaddingElement(h, v, h, v)

private val FILL_WIDTH = SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f)

/** A page of a comic pager (Today's or the reader's): the comic's card, or the footer after the last comic. */
class ComicPageContent(
    @JvmField val strips: List<*>,
    @JvmField val settings: ReaderSettings,
    @JvmField val navigator: Navigator,
    @JvmField val enabled: Boolean,
    @JvmField val footer: Function2<Any?, Any?, Any?>?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as CompositionBuilder
        val index = page as Int
        // An index past the comics, or an id the catalog does not know, falls to the footer
        // branch.
        val entry = if (index < strips.size) StripCatalog.findEntry(strips[index] as String) else null
        if (entry != null) {
            // Groups 1 and 2 keep the card and the footer apart in the composition, so one is
            // never reused as the other.
            c.startReplaceGroup(1)
            ScreenUtils.comicCard(entry, settings, navigator, enabled, c, 0)
            c.endGroup(false)
        } else {
            c.startReplaceGroup(2)
            // With no footer, the last page is left blank.
            footer?.invoke(c, 0)
            c.endGroup(false)
        }
        return UnitValue.INSTANCE
    }
}

/** Today's last page: all caught up, with "A few more" (ten more comics) and "Browse the shelves". */
class TodayPageContent(
    @JvmField val context: Context,
    @JvmField val strips: MutableValueState,
    @JvmField val epochDay: Long,
    @JvmField val scope: TaskScope,
    @JvmField val pager: DefaultPagerController,
    @JvmField val navigator: Navigator,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as CompositionBuilder
        // Remembered once, so later recompositions keep the first handler and the values it
        // captured.
        val onMore = Effects.remember(c) {
            // Once the new comics arrive, the pager scrolls to the first of them.
            ConnectivityUpdater(context, epochDay, scope, strips as ListState, ItemCallback { first -> pager.scrollToPage(first) })
        } as Function0<Any?>
        val onBrowse = Effects.remember(c) { NavigateAction(navigator, 2) } as Function0<Any?>
        ScreenUtils.allCaughtUp(onMore, onBrowse, c, 0)
        return UnitValue.INSTANCE
    }
}

/** Told the index of the first comic that "A few more" added. */
fun interface ItemCallback {
    fun onNewItems(first: Int)
}

/** After "A few more": shows the first of the comics it added. */
class NewItemsNotifier(@JvmField val sink: ItemCallback, @JvmField val previousCount: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * previousCount is the index of the first added comic. With 10 comics before, the pager goes
     * to page 10.
     */
    override suspend fun invoke(scope: CoroutineScope) = sink.onNewItems(previousCount)
}

/** The strips that "A few more" may pick from: the same rule as Today's filter. */
object FeedFilters {
    @JvmStatic
    fun filterVisibleItems(strips: List<*>, state: FeedState): List<*> = ScreenUtils.filterVisibleStrips(strips, state)
}

/** No strips on the phone: how to get some (sign in to Eden, check it for new comics, or a download on its way). */
class EmptyStateContent(
    @JvmField val hasSource: Boolean,
    @JvmField val palette: AppPalette,
    @JvmField val navigator: Navigator,
    @JvmField val hasDownloads: Boolean,
    @JvmField val context: Context,
    @JvmField val downloadState: MutableValueState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val progress = downloadState.getValue() as ProgressState
        Layouts.text(c, "No strips on this phone yet.", null, look(palette.primaryText, 17f, 600))
        // Order matters: the missing source is told before a running download.
        val text = when {
            !hasSource -> "Sign in to Eden in Settings, and its comics come to this phone."
            hasDownloads || progress.running -> "A download for offline reading is on its way."
            else -> "Check Eden for new comics in Settings."
        }
        Layouts.text(c, text, PaddingElement(0f, 6f, 0f, 14f), look(palette.secondaryText, 14f))
        // Groups 1 and 2 keep the composition the same shape whether or not the bar shows.
        if (progress.running) {
            c.startReplaceGroup(1)
            // The bar's value comes from DismissAction kind 10, which reads the download state
            // each time it is called.
            ProgressBars.linear(DismissAction(downloadState, 10), FILL_WIDTH.then(PaddingElement(0f, 0f, 0f, 14f)), palette.accent, palette.mutedSurface, 0, 0f, null, c, 0)
            c.endGroup(false)
        } else {
            c.startReplaceGroup(2)
            c.endGroup(false)
        }
        ComicsUi.showOutlinedButton("Settings", FILL_WIDTH, NavigateAction(navigator, 4), c, 0)
        return UnitValue.INSTANCE
    }
}

/** Lambdas over a navigator, by kind: 1 and 4 open Settings, 2 shows the shelves. */
open class NavigateAction(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : Function0<Any?> {
    constructor(navigator: Navigator, kind: Int) : this(navigator, kind.toByte())

    override fun invoke(): Any? {
        // Every kind but 2 opens Settings, not only 1 and 4.
        if (kind.toInt() == 2) navigator.showTab(Tab.SHELVES) else navigator.push(SettingsRoute)
        return UnitValue.INSTANCE
    }
}

/** The gear on Today: opens Settings. */
class OpenSettingsAction(navigator: Navigator, kind: Byte) : NavigateAction(navigator, kind)

/** The progress bar's value (kind 10): how far the offline download is. */
class DismissAction(@JvmField val state: ValueState, @JvmField val kind: Byte) : Function0<Any?> {
    /**
     * The state must hold a SyncProgress here; any other type throws ClassCastException.
     */
    override fun invoke(): Any? = (state.getValue() as SyncProgress).fraction()
}

/** The number of Today's pages (kind 1): the comics and the page after them. */
class StripCountProvider(@JvmField val strips: List<*>, @JvmField val kind: Byte) : Function0<Any?> {
    /**
     * There is one page more than the comics, for the caught-up page, so an empty stack still has
     * one page.
     */
    override fun invoke(): Any? = strips.size + 1
}

/** The number of the reader's pages (kind 27). */
class PageCountProvider(@JvmField val page: SeriesPage, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = page.items.size
}

/** The key of a pager's page (kind 7): the comic's id, or the footer's. */
class ListKeyFunction(@JvmField val strips: List<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Any index past the comics gives "footer", so no comic id may be "footer".
     */
    override fun invoke(page: Any?): Any? = strips.getOrNull(page as Int) ?: "footer"
}

/** Called with the index of a comic just shown; passes it on to onPageShown. */
class IndexCallback(@JvmField val onPageShown: Function1<Any?, Any?>) {
    fun accept(index: Any?) {
        onPageShown.invoke(index)
    }
}

/**
 * The pager's effect (kind 9): each page shown is recorded as read for the day (once a day, StateCollectorFunction
 * variant 3) and handed to onPageShown.
 */
class PagerSyncBlock(
    @JvmField val pager: PagerPosition,
    @JvmField val strips: List<*>,
    @JvmField val onPageShown: Function1<Any?, Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        // The recorder is built once per run and records each page once a day.
        val recorder = StateCollectorFunction(strips, IndexCallback(onPageShown), 3.toByte())
        // snapshotFlow emits only when the page actually changes, so a recomposition that keeps
        // the page records nothing.
        Recomposer.snapshotFlow { pager.currentPage() }.collect { page ->
            suspendCoroutineUninterceptedOrReturn<Any?> { recorder.process(page, it) }
        }
    }
}

/** Today's effect (kind 2): fetches the pictures of the day's comics into the picture cache. */
class PrefetchBlock(@JvmField val strips: List<*>, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        // Fetching runs in a child job on IO, so run returns at once and the fetch is cancelled
        // with the scope.
        scope.launch(Dispatchers.IO) {
            // Ids whose pack is not found are skipped.
            Pictures.prefetch(strips.mapNotNull { LibraryStore.getPack(it as String) }.flatMap { it.chapters })
        }
    }
}

/** The reader's pages: the title, the comics' ids, and where reading stands. */
class SeriesPage(@JvmField val title: String, @JvmField val items: List<*>, @JvmField val savedIndex: ParcelableSnapshotMutableIntState) : ReaderState(items)

/** The reader's page content (kind 2): a pager of the comics, keeping where reading stands. */
class PagerPageContent(
    @JvmField val page: SeriesPage,
    @JvmField val pager: DefaultPagerController,
    @JvmField val settings: ReaderSettings,
    @JvmField val navigator: Navigator,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as CompositionBuilder
        // Remembered so the pager keeps one callback for this page.
        val onShown = Effects.remember(c) { ReadingCallback(page) } as Function1<Any?, Any?>
        ScreenUtils.comicPager(page.items, pager, settings, navigator, ChildData(1f, true, null), true, onShown, null, c, 0, 0)
        return UnitValue.INSTANCE
    }
}

/** The reader's onPageShown: keeps the strip's place (Carry on from N) and the comic in recently read. */
class ReadingCallback(@JvmField val page: SeriesPage) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // An index past the comics does nothing.
        val id = page.items.getOrNull(index as Int) as String? ?: return UnitValue.INSTANCE
        // The place is saved on the page first, even when the strip cannot be found below.
        page.savedIndex.setValue(index)
        val strip = LibraryStore.getPack(id)?.folder ?: return UnitValue.INSTANCE
        StateStore.update { current ->
            val positions = LinkedHashMap(current.savedPositions).apply { put(strip, index) }
            AppSnapshot.copy(current, null, null, positions, readFirst(current.recentIssueIds, id), null, null, null, 115)
        }
        return UnitValue.INSTANCE
    }
}

/**
 * A comic's card: the strip and the comic's title, the heart that saves it, its first picture (all of them and the
 * description when expanded); a tap on a picture opens the comic alone to zoom and pan.
 */
class ComicCardContent(
    @JvmField val enabled: Boolean,
    @JvmField val strip: Strip?,
    @JvmField val navigator: Navigator,
    @JvmField val palette: AppPalette,
    @JvmField val entry: ComicEntry,
    @JvmField val expanded: MutableValueState,
    @JvmField val saved: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val pack = entry as Pack
        val open = expanded.getValue() == true
        // Padding outside the clip is the gap between cards. Padding after the background is the
        // card's inner margin.
        val card = pad(16f, 8f).then(ClipElement(RoundedCorners(floatArrayOf(14f, 14f, 14f, 14f), false)))
            .then(BackgroundElement(palette.cardSurface, null)).then(pad(14f, 12f))
        Layouts.column(c, card, null, null) {
            Layouts.row(c, FILL_WIDTH, null, VerticalBias(0f)) {
                Layouts.column(c, ChildData(1f, true, null), null, null) {
                    Layouts.text(c, (strip as? Library)?.title ?: "", null, look(palette.secondaryText, 13f, maxLines = 1))
                    Layouts.text(c, pack.title, null, look(palette.primaryText, 17f, 600, maxLines = 2))
                }
                // The box is 40 by 40. The heart is drawn in 24 units scaled to fit, so here the
                // scale is about 1.67.
                val heart = SizeElement(40f, 40f, 40f, 40f).then(ClickElement(enabled, Fn0Of { toggleSaved(pack.id) }))
                    .then(HeartElement(if (saved) palette.accent else palette.mutedText, saved))
                Layouts.box(c, heart, null) {}
            }
            // Folded, only the first picture shows. A pack with no chapters shows none.
            val chapters = if (open) pack.chapters else pack.chapters.take(1)
            for (chapter in chapters) {
                // Keyed by path, so pictures keep their state when the list grows on expanding.
                c.startReusableGroup(chapter.path)
                val picture = PaddingElement(0f, 10f, 0f, 0f).then(FILL_WIDTH)
                    .then(ClickElement(enabled, Fn0Of { navigator.push(DetailRoute(pack.id)) }))
                StripViews.stripThumbnail(chapter, 0, picture, c, 0)
                c.endGroup(false)
            }
            // Groups 1 to 4 keep both optional parts the same shape in the composition, with or
            // without content.
            if (open && !pack.description.isNullOrBlank()) {
                c.startReplaceGroup(1)
                Layouts.text(c, pack.description, PaddingElement(0f, 10f, 0f, 0f), look(palette.secondaryText, 14f))
                c.endGroup(false)
            } else {
                c.startReplaceGroup(2)
                c.endGroup(false)
            }
            // "Show all" appears only when expanding would add something: more pictures, or a
            // description.
            if (pack.chapters.size > 1 || !pack.description.isNullOrBlank()) {
                c.startReplaceGroup(3)
                // The click sets the opposite of the open value read when the card was drawn.
                val more = PaddingElement(0f, 10f, 0f, 0f).then(ClickElement(enabled, Fn0Of { expanded.setValue(!open) }))
                Layouts.text(c, if (open) "Show less" else "Show all", more, look(palette.accent, 14f, 600))
                c.endGroup(false)
            } else {
                c.startReplaceGroup(4)
                c.endGroup(false)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Saving an id that is already saved removes it; the other settings are copied as they are.
     */
    private fun toggleSaved(id: String) = editSettings { s ->
        Settings(s.theme, s.comicsPerDay, s.kidsOnly, s.hiddenIds, if (s.savedIds.contains(id)) s.savedIds - id else s.savedIds + id)
    }
}

/** A lambda as a Function0 shape. */
class Fn0Of(private val body: () -> Unit) : Function0<Any?> {
    override fun invoke(): Any? {
        body()
        return UnitValue.INSTANCE
    }
}

/** The heart of a card: filled when saved, an outline when not. */
class HeartElement(@JvmField val color: Long, @JvmField val filled: Boolean) : ComposeModifier, DrawModifierLogic {
    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        // The heart path fits a 24-unit box. A 48-pixel box gives scale 2, and the stroke grows
        // with it to 3.6.
        val scale = (r - l) / 24f
        val path = ComicsUi.heartPath(scale).path
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Density.argb(this@HeartElement.color)
            style = if (filled) Paint.Style.FILL else Paint.Style.STROKE
            strokeWidth = 1.8f * scale
        }
        val save = canvas.save()
        // This moves to the box's corner, so the path, drawn from 0,0, sits inside the box.
        canvas.translate(l, t)
        canvas.drawPath(path, paint)
        // The canvas is restored before the content, so the content draws without the translation
        // and on top of the heart.
        canvas.restoreToCount(save)
        content()
    }
}

/** A comic alone, to zoom (double tap) and pan (drag). */
class ComicDetailContent(
    @JvmField val palette: AppPalette,
    @JvmField val navigator: Navigator,
    @JvmField val zoom: FloatValueState,
    @JvmField val offset: MutableValueState,
    @JvmField val entry: ComicEntry,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val pack = entry as Pack
        val view = SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f).then(ZoomPanElement(zoom, offset))
        Layouts.column(c, view, null, BiasAlignment(0f, 0f)) {
            Layouts.text(c, pack.title, pad(16f, 12f), look(palette.primaryText, 17f, 600))
            for (chapter in pack.chapters) {
                c.startReusableGroup(chapter.path)
                StripViews.stripThumbnail(chapter, 0, FILL_WIDTH.then(PaddingElement(0f, 0f, 0f, 8f)), c, 0)
                c.endGroup(false)
            }
        }
        return UnitValue.INSTANCE
    }
}

/** Scales what it wraps by [zoom] around its centre and moves it by [offset]; a double tap zooms, a drag pans. */
class ZoomPanElement(@JvmField val zoom: FloatValueState, @JvmField val offset: MutableValueState) : ComposeModifier, DrawModifierLogic, PointerModifierLogic {
    private var lastTap = 0L
    private var lastX = 0f
    private var lastY = 0f

    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        val packed = (offset.getValue() as PackedOffset).packed
        val save = canvas.save()
        // Clipping comes first, in unscaled coordinates, so a zoomed comic never spills out of its
        // bounds.
        canvas.clipRect(l, t, r, b)
        // Translate comes before scale, so the offset stays in screen pixels and is not multiplied
        // by the zoom.
        canvas.translate(Offsets.x(packed), Offsets.y(packed))
        // Scaling is around the centre, so at 2.5 the middle of the comic stays in place.
        canvas.scale(zoom.floatValue, zoom.floatValue, (l + r) / 2, (t + b) / 2)
        content()
        canvas.restoreToCount(save)
    }

    override fun onPointer(node: UiLayoutNode, event: PointerInput, bounds: FloatArray): Boolean {
        when (event.action) {
            // 0 records where the finger is, 1 pans from that spot, and 2 checks for a tap.
            0 -> {
                lastX = event.x
                lastY = event.y
            }
            // Panning only happens while zoomed past 1x; each move adds the distance since the
            // last one.
            1 -> if (zoom.floatValue > 1f) {
                val packed = (offset.getValue() as PackedOffset).packed
                offset.setValue(OffsetValue(Offsets.pack(Offsets.x(packed) + event.x - lastX, Offsets.y(packed) + event.y - lastY)))
                lastX = event.x
                lastY = event.y
            }
            // A tap ends within 8 dp of where it went down, on both axes.
            2 -> if (Math.abs(event.x - event.downX) < Density.pxF(8f) && Math.abs(event.y - event.downY) < Density.pxF(8f)) {
                val now = android.os.SystemClock.uptimeMillis()
                // Two taps under 400 ms apart switch between 1x and 2.5x and recentre the comic.
                if (lastTap != 0L && now - lastTap < 400) {
                    zoom.floatValue = if (zoom.floatValue > 1f) 1f else 2.5f
                    offset.setValue(OffsetValue(0L))
                    // Cleared so a third tap starts a new pair rather than zooming back.
                    lastTap = 0
                } else {
                    lastTap = now
                }
            }
        }
        // Every event is claimed, in all cases.
        return true
    }
}
