package unnamed

import java.io.File

/** Where read pictures are kept: the picture cache's folder (cache/pics). */
object CacheDirs {
    /**
     * The getter reads PictureCache.dir on each access, so this is null whenever that is null.
     */
    val cacheRoot: File?
        get() = PictureCache.dir
}
