/*
 * Toggles a reminder for one channel item. If a scheduled reminder key already matches the item,
 * that reminder is cancelled. Otherwise a new reminder is scheduled on the first working server
 * found for the item's name. Nothing happens if no server is found.
 */
package app.guide3

import app.data.ReminderKeys
import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class EventSyncer(
    private val repository: PlaybackViewModel,
    private val item: ChannelInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val syncRepo = repository.repository
        val profile = syncRepo.findWorkingServer(item.name) ?: return
        // Only the first emitted set of scheduled keys is read; later changes are not awaited.
        val keys = repository.reminderManager.scheduledKeys.first() as Iterable<*>
        // An already scheduled reminder for this item is cancelled instead of scheduling another one.
        val existing = keys.firstOrNull { key ->
            val parsed = ReminderKeys.parse(key as String)
            // Stored keys are compared after trimming the suffix at its first colon, e.g. suffix
            // "a:b" becomes "a"; keys that fail to parse never match.
            val normalized = if (parsed != null) {
                val suffix = parsed.suffix.substringBefore(":")
                ReminderKeys.format(parsed.prefix, suffix)
            } else {
                null
            }
            normalized == item.reminderKey()
        } as String?
        if (existing != null) {
            repository.reminderManager.cancel(existing)
            return
        }
        // Times are in seconds. A missing start means now, and a missing end is now plus 7200
        // seconds even when start came from the item.
        val now = System.currentTimeMillis() / 1000
        val start = item.start ?: now
        val end = item.end ?: now + 7200
        // displayName is preferred, and title is used when displayName is null.
        val title = item.displayName ?: item.title
        repository.reminderManager.schedule(profile, item.streamId, item.title, item.details, title, start, end)
    }
}
