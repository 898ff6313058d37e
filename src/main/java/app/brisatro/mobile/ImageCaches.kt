package app.brisatro.mobile

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

/**
 * The image loader's caches, built on first use: kind 0 is the memory cache (a quarter of the
 * app's memory), any other kind the disk cache in the app's cache directory ("image_cache").
 */
class ImageCaches(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MemoryCache.Builder(context).maxSizePercent(0.25).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).maxSizePercent(0.02).build()
    }
}
