package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import java.io.File

/**
 * The lambdas of the shelves grid's sections, by kind: 8, 9 and 11 give the header, the empty notice and the classics
 * title a whole line of the grid (the span scope's line span); 10 and 12 key the ongoing and the classic strips' cards
 * by strip id.
 */
class ItemKey(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Kinds 10 and 12 use the strip id as the item key. Every other kind casts arg to the span
     * scope and spans the whole line.
     */
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        10, 12 -> (arg as ComicSeries).id
        else -> (arg as ContentScopeState).maxLineSpan
    }
}

/** The head of the shelves: "Shelves" and how many strips they hold. */
class ListHeaderContent(@JvmField val palette: Palette, @JvmField val items: List<*>, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // palette must be an AppTheme. The detail reads "1 strip" for one and "N strips"
        // otherwise, including 0.
        ScreenText.header(composer as Composer, palette as AppTheme, "Shelves", countOf(items.size, "strip", "strips"))
        return UnitValue.INSTANCE
    }
}

/** Shelves sections, by kind: 0 the notice when there are no strips, 1 the title over the finished strips (classics). */
class SectionTitleContent(@JvmField val palette: Palette, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val theme = palette as AppTheme
        if (kind.toInt() == 0) {
            // Kind 0 is the empty notice. Any other kind shows the Classics title.
            Layouts.text(c, "No strips on the shelves yet. Strips from Eden show up here once they are on this phone.",
                PaddingElement(4f, 12f, 4f, 12f), TextLook(theme.textSecondary, Density.sp(14f), 400, 0, Int.MAX_VALUE, 0L))
        } else {
            ComicsUi.showSubtitle("Classics", PaddingElement(0f, 14f, 0f, 0f), c, 6, 0)
        }
        return UnitValue.INSTANCE
    }
}

/**
 * The items of the shelves and of the comic lists, by kind: 0 and 1 a strip's card (a classic, an ongoing strip) that
 * opens its page; 2 a comic's row on its strip's page and 3 a row of recently read, each opening the reader at that
 * comic. [list] holds the strips or comics, [progress] what has been read, [callback] the navigator; the rows keep the
 * ids the reader pages through and, on a strip's page, the strip.
 */
class ComicItemContent @JvmOverloads constructor(
    @JvmField val list: List<*>,
    @JvmField val progress: ProgressStore?,
    @JvmField val callback: ReadCallback,
    @JvmField val kind: Byte,
    @JvmField val issueIds: ArrayList<*>? = null,
    @JvmField val strip: Library? = null,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val navigator = callback as Navigator
        // index arrives boxed and must fall within list.
        val item = list[index as Int]
        when (kind.toInt()) {
            0, 1 -> {
                val series = item as ComicSeries
                // For cards, progress must be a UserLibraryState. A null progress fails this cast.
                ComicsUi.showComicDetails(series, progress as UserLibraryState, action { navigator.push(StripRoute(series.id)) }, c, 0)
            }
            2 -> {
                val pack = item as Pack
                // A comic counts as read when its id is a key of the visits. A null progress
                // counts as unread.
                val read = progress?.visited?.containsKey(pack.id) == true
                ScreenText.row(c, titleOf(pack), pack.description, if (read) "Read" else null) {
                    // Kind 2 requires strip to be set. The reader opens at the comic's index
                    // within the strip.
                    PageEntries.addPageEntry(navigator, strip, issueIds, strip!!.id, pack.index)
                }
            }
            else -> {
                val pack = item as Pack
                ScreenText.row(c, titleOf(pack), LibraryStore.findLibrary(pack.folder)?.title, null) {
                    // Opens the reader at the row's position in the list, paging through issueIds.
                    navigator.push(ReaderRoute("Recently read", issueIds, index, null))
                }
            }
        }
        return UnitValue.INSTANCE
    }
}

/** The cover of a strip's card: its picture, with an "On phone" badge in the corner when it is kept offline. */
class CoverContent(@JvmField val series: ComicSeries, @JvmField val library: UserLibraryState, @JvmField val theme: AppTheme) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val box = scope as BoxConstraintsScope
        // The thumbnail is requested at the box's full width in pixels. The cover choice follows
        // the recently read comics.
        StripViews.stripThumbnail(Ui.coverSource(series, library.recentIssueIds), Density.px(box.maxWidth()), SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f), c, 384)
        if (library.downloadedSeries.contains(series.id)) {
            val pill = RoundedCorners(floatArrayOf(50f, 50f, 50f, 50f), true)
            // Order matters. The outer padding of 6 sets the badge in from the corner, then the
            // clip and fill, then the padding of 7 by 2 inside the fill.
            val badge = box.overlayModifier().then(PaddingElement(6f, 6f, 6f, 6f)).then(ClipElement(pill))
                .then(BackgroundElement(theme.badgeBackground, null)).then(PaddingElement(7f, 2f, 7f, 2f))
            Layouts.text(c, "On phone", badge, TextLook(theme.badgeText, Density.sp(10f), 600, 0, 1, 0L))
        }
        return UnitValue.INSTANCE
    }
}

/** Texts and rows shared by the shelves, a strip's page and recently read. */
internal object ScreenText {
    /** A screen's head: a big title over a line of detail. */
    fun header(c: Composer, theme: AppTheme, title: String, detail: String?) {
        Layouts.column(c, PaddingElement(4f, 8f, 4f, 6f), null, null) {
            // The title is 26 sp bold. The detail line appears only when it is not null; an empty
            // string still takes a line.
            Layouts.text(c, title, null, TextLook(theme.textPrimary, Density.sp(26f), 700, 0, Int.MAX_VALUE, 0L))
            if (detail != null) {
                Layouts.text(c, detail, PaddingElement(0f, 2f, 0f, 0f), TextLook(theme.textSecondary, Density.sp(13f), 400, 0, Int.MAX_VALUE, 0L))
            }
        }
    }

    /** A full-width row that opens something: a title, a line under it, a note at its end, and a line below. */
    fun row(c: Composer, title: String, detail: String?, note: String?, onClick: () -> Unit) {
        val theme = c.consume(ThemeLocals.THEME) as AppTheme
        Layouts.column(c, SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f), null, null) {
            // The click is added before the padding, so taps on the padding open the row too.
            val line = SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f).then(ClickElement(true, onClick)).then(PaddingElement(4f, 12f, 4f, 12f))
            Layouts.row(c, line, null, VerticalBias(0f)) {
                Layouts.column(c, ChildData(1f, true, null), null, null) {
                    // The title wraps to at most 2 lines. The detail and the note keep to 1 line
                    // each.
                    Layouts.text(c, title, null, TextLook(theme.textPrimary, Density.sp(15f), 500, 0, 2, 0L))
                    // An empty detail is skipped like a null one, unlike in header.
                    if (!detail.isNullOrEmpty()) {
                        Layouts.text(c, detail, PaddingElement(0f, 2f, 0f, 0f), TextLook(theme.textSecondary, Density.sp(12f), 400, 0, 1, 0L))
                    }
                }
                if (note != null) {
                    Layouts.text(c, note, PaddingElement(12f, 0f, 0f, 0f), TextLook(theme.textMuted, Density.sp(12f), 400, 0, 1, 0L))
                }
            }
            ComicsUi.showSpacer(null, c, 0)
        }
    }
}

/** A comic's title, or its place in its strip when it has none. */
internal fun titleOf(pack: Pack): String = pack.title.ifEmpty { "Comic " + (pack.index + 1) }

/** "1 strip", "12 strips". */
internal fun countOf(count: Int, one: String, many: String): String = ComicsUi.formatCount(count) + " " + if (count == 1) one else many

/**
 * Adapts a lambda to the Function0 that the ComicsUi calls take. It returns Unit.
 */
internal fun action(block: () -> Unit): Function0<Any?> = object : Function0<Any?> {
    override fun invoke(): Any? {
        block()
        return UnitValue.INSTANCE
    }
}
