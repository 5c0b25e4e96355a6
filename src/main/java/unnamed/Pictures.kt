package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import java.io.File
import java.util.Collections
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The pictures of comics: read from the strip's folder when downloaded, else from the picture cache (cache/pics), else
 * fetched from Eden into the cache. Decoded pictures are kept in memory for fast swiping.
 */
object Pictures {
    private val memory = BitmapLruCache(16 * 1024)
    /**
     * Synchronized because loads finish on IO threads while drawing calls bitmap.
     */
    private val loading = Collections.synchronizedSet(HashSet<String>())

    /**
     * The same folder/path key names both the memory entry and the file under the cache directory.
     */
    private fun key(chapter: Chapter) = chapter.folder + "/" + chapter.path

    /** The decoded picture, or null while it loads (a load is started) or when it can't be had. */
    @JvmStatic
    fun bitmap(chapter: Chapter): Bitmap? {
        val key = key(chapter)
        (memory.get(key) as Bitmap?)?.let { return it }
        // add returns false while this key is loading, so a picture drawn many times is loaded
        // only once at a time.
        if (loading.add(key)) {
            PictureCache.scope.launch {
                try {
                    file(chapter)?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { memory.put(key, it) }
                } finally {
                    // The key is removed even when reading or decoding throws, so a later call
                    // tries again. A picture that can't be had starts a new load at each call.
                    loading.remove(key)
                }
                // This runs after the picture is stored, so recomposed screens find it in memory.
                Recomposer.invalidate()
            }
        }
        return null
    }

    /** The picture's file on the phone: the downloaded one, the cached one, or one fetched from Eden into the cache. */
    @JvmStatic
    fun file(chapter: Chapter): File? {
        // A downloaded file comes first and is returned without touching its time.
        val downloaded = File(LibraryStore.resolveFile(chapter.folder), chapter.path)
        if (downloaded.isFile) return downloaded
        val dir = PictureCache.dir ?: return null
        val cached = File(dir, key(chapter))
        if (cached.isFile) {
            // Bumping the time marks it as recently used, so PictureCache.trim removes it last.
            cached.setLastModified(System.currentTimeMillis())
            return cached
        }
        val session = StateStore.current().session
        // When signed out nothing is fetched, so the result is null unless the picture is
        // downloaded or cached.
        if (Strings.isBlank(session.token)) return null
        return try {
            EdenClient.downloadToFile(session.baseUrl, session.token, key(chapter), cached)
            cached
        } catch (e: Exception) {
            null
        }
    }

    /** Fetches the pictures of [chapters] that are not on the phone yet into the cache. */
    @JvmStatic
    fun prefetch(chapters: List<Chapter>) {
        // Fetches one after another on the calling thread; each may be a network download.
        chapters.forEach { file(it) }
    }
}

/** Draws a picture at the width it gets, its height following the picture's shape (3:4 while it loads). */
class PictureElement(@JvmField val chapter: Chapter?, @JvmField val widthPx: Int) : ComposeModifier, LayoutModifierLogic, DrawModifierLogic {
    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        val bitmap = chapter?.let { Pictures.bitmap(it) }
        // A set width is clamped to the constraints. Otherwise the bounded max width is used, and
        // the min width when the max is infinite.
        val width = if (widthPx > 0) c.constrainWidth(widthPx) else if (c.maxWidth != LayoutConstraints.INFINITY) c.maxWidth else c.minWidth
        val ratio = if (bitmap != null && bitmap.width > 0) bitmap.height.toFloat() / bitmap.width else 0.75f
        // Example: 400 wide and a picture of 800×1200 gives a ratio of 1.5, so 600 tall; while it
        // loads, 0.75 gives 300.
        val height = c.constrainHeight((width * ratio).roundToInt())
        inner(c.fixed(width, height))
        return intArrayOf(width, height, 0, 0)
    }

    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        val bitmap = chapter?.let { Pictures.bitmap(it) }
        if (bitmap != null) {
            // A null source rect scales the whole picture into the box. Nothing is drawn while it
            // loads, though content still is.
            canvas.drawBitmap(bitmap, null, Rect(l.toInt(), t.toInt(), r.toInt(), b.toInt()), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        content()
    }
}

/** Fills its box with the middle of a picture of the box's proportions; a plain tile while there is none. */
class CoverElement(@JvmField val chapter: Chapter?, @JvmField val tile: Long) : ComposeModifier, DrawModifierLogic {
    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        val bitmap = chapter?.let { Pictures.bitmap(it) }
        val box = Rect(l.toInt(), t.toInt(), r.toInt(), b.toInt())
        if (bitmap == null) {
            canvas.drawRect(box, Paint().apply { color = Density.argb(tile) })
        } else {
            // The larger scale makes the picture cover the box, and the part that sticks out is
            // cut evenly from both sides. Example: a 300×300 box and a 600×900 picture give scale
            // 0.5, so 600×600 is taken from top 150.
            val scale = maxOf((r - l) / bitmap.width, (b - t) / bitmap.height)
            val w = ((r - l) / scale).toInt().coerceIn(1, bitmap.width)
            val h = ((b - t) / scale).toInt().coerceIn(1, bitmap.height)
            val left = (bitmap.width - w) / 2
            val top = (bitmap.height - h) / 2
            canvas.drawBitmap(bitmap, Rect(left, top, left + w, top + h), box, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        content()
    }
}

/** The app's picture composables: a comic's cover or one of its pictures, and spacing helpers of the same holder. */
object StripViews {
    /**
     * A Pack's cover (its cover picture, else its first) filling the box of [modifier], or a picture (a Chapter) drawn
     * [widthPx] wide (the width it gets when 0) as tall as its shape asks.
     */
    @JvmStatic
    fun stripThumbnail(page: Any?, widthPx: Int, modifier: Any?, composer: Composer, changed: Int) {
        val element: Modifier = if (page is Pack) {
            // With no cover and no chapters the path is null, and the plain tile is drawn.
            val path = page.cover ?: page.chapters.firstOrNull()?.path
            CoverElement(path?.let { Chapter(page.folder, it, 0L) }, (composer.consume(ThemeLocals.THEME) as AppTheme).surfaceVariant)
        } else {
            PictureElement(page as Chapter?, widthPx)
        }
        // A null modifier stands for EmptyModifier.
        Layouts.node(composer, null, Modifiers.combine(modifier as Modifier? ?: EmptyModifier.INSTANCE, element)) {}
    }

    @JvmStatic
    fun spacer(composer: Composer, modifier: Any?) = Spacers.spacer(composer, modifier)

    /**
     * The width's bits fill the high 32 and the height's the low 32. The mask keeps a negative
     * height's sign extension from overwriting the width.
     */
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
