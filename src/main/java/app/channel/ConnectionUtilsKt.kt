/*
 * Gathers standalone helpers for the channel screens. Category ids use string markers: one for all
 * services, one for favorites and a prefix carrying a profile id, and the helpers below build and
 * recognise them. Other helpers combine coroutine context elements by key, locate a metadata table
 * inside a mapped font buffer, run four DAO actions in turn and start the recording service.
 */
@file:JvmName("ConnectionUtilsKt")

package app.channel

import android.content.Context
import android.content.Intent
import app.brisatro.mobile.data.recording.RecordingService
import androidx.room.CoroutinesRoom
import androidx.emoji2.text.flatbuffer.MetadataList
import app.iptv.model.Category
import app.iptv.model.Profile
import app.iptv.model.StreamType
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Packs [value] into the high 32 bits of a Long; the low 32 bits stay zero.
fun packLong(value: Int): Long =
    (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)

/**
 * Treats the element as a one-element context: it is returned only when its key matches.
 */
fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (element.key != key) null else element

/**
 * A null id counts as the all-services selection.
 */
fun isAllOrLiveServiceId(id: String?): Boolean = id.isAllOrLiveService()

/**
 * Order is fixed: all services, one entry per profile, favorites, then the given categories; two
 * profiles and three categories give seven entries.
 */
fun buildCategories(categories: List<Category>, profiles: List<Profile>): List<Category> = buildList {
    val type = StreamType.LIVE
    add(Category("__all_connections__", "All Services", type, false, null))
    for (profile in profiles) {
        add(Category(liveServiceId(profile.id), profile.name, type, false, profile.id))
    }
    add(Category("__favorites__", "Favorites", type, false, null))
    addAll(categories)
}

// Builds the live service id for [profileId].
fun liveServiceId(profileId: String): String = "__live_service__:" + profileId

/**
 * Null, the all-services marker and any id carrying a non-empty profile id after the prefix count.
 */
fun String?.isAllOrLiveService(): Boolean {
    if (this == null || this == "__all_connections__") {
        return true
    }
    return this.liveServiceProfileId() != null
}

/**
 * Yields null for any id that selects all services or a profile's live service, so callers get
 * only a concrete category id.
 */
fun String?.nullIfAllOrLive(): String? {
   return if (isAllOrLiveService()) null else this
}

/**
 * "__live_service__:42" gives "42", while the bare prefix gives null.
 */
fun String?.liveServiceProfileId(): String? {
    val remaining = this?.takeIf { it.startsWith("__live_service__:") }
        ?.removePrefix("__live_service__:")
    return remaining?.takeIf { it.isNotEmpty() }
}

/**
 * Removing its own key from a single element leaves an empty context.
 */
fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

/**
 * Every item of context is folded onto element, each replacing any entry with the same key, so
 * context wins; element A and context item B sharing a key give B alone.
 */
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context !== EmptyCoroutineContext) {
        context.fold<CoroutineContext>(element) { acc, item -> acc.minusKey(item.key) + item }
    } else {
        element
    }

/**
 * Works on a duplicate so the caller's position stays put. The header's table count is read as
 * unsigned and capped at 100; each record is 16 bytes: tag, 4 skipped, offset, 4 skipped.
 */
fun MappedByteBuffer.parseMetadata(): MetadataList {
    val slice = duplicate()
    slice.order(ByteOrder.BIG_ENDIAN)
    (slice as Buffer).position(slice.position() + 4)
    val count = slice.short.toInt() and 0xFFFF
    if (count > 100) throw IOException("Cannot read metadata.")
    (slice as Buffer).position(slice.position() + 6)
    var metaOffset = -1L
    for (i in 0 until count) {
        val id = slice.int
        (slice as Buffer).position(slice.position() + 4)
        val offset = slice.int.toLong() and 0xFFFFFFFFL
        (slice as Buffer).position(slice.position() + 4)
        // 'meta' table tag
        if (1835365473 == id) {
            metaOffset = offset
            break
        }
    }
    if (metaOffset != -1L) {
        (slice as Buffer).position(slice.position() + (metaOffset - slice.position()).toInt())
        (slice as Buffer).position(slice.position() + 12)
        val entryCount = slice.int.toLong() and 0xFFFFFFFFL
        var index = 0
        while (index < entryCount) {
            val itemId = slice.int
            val itemOffset = slice.int.toLong() and 0xFFFFFFFFL
            // The third field is read only to advance past it.
            slice.int
            // 'Emji' or 'emji' entry
            if (1164798569 == itemId || 1701669481 == itemId) {
                (slice as Buffer).position((itemOffset + metaOffset).toInt())
                // From here on every read is little-endian, because the located table uses the
                // opposite byte order to the header. getRootAsMetadataList switches the order,
                // follows the root offset and reads the table's field table (vtable).
                return MetadataList.getRootAsMetadataList(slice)
            }
            index++
        }
    }
    // Reached when no matching table or entry exists.
    throw IOException("Cannot read metadata.")
}

/**
 * Runs four separate transactions in order; an exception from one stops the rest, while earlier
 * ones stay committed.
 */
suspend fun runDaoActionsForKey(dao: AdultGroupDao, key: String) {
    CoroutinesRoom.execute(dao.database, true, ChannelDaoAction(dao, key, 0))
    CoroutinesRoom.execute(dao.database, true, ChannelDaoAction(dao, key, 1))
    CoroutinesRoom.execute(dao.database, true, ChannelDaoAction(dao, key, 2))
    CoroutinesRoom.execute(dao.database, true, ChannelDaoAction(dao, key, 3))
}

/**
 * From Android O, starting a service that must run in the foreground requires
 * startForegroundService, and that service then has to call startForeground promptly.
 */
fun Context.startRecordingService() {
    Intent(this, RecordingService::class.java).also { intent ->
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }
}
