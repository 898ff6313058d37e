@file:JvmName("GuideTime")

package app.guide

import java.text.DateFormat
import java.util.Date

/**
 * The clock time of an epoch-seconds instant in the device's short time format ("21:30" or
 * "9:30 PM"), as the guide's time ruler, programme chips and schedule rows show it.
 */
fun formatClockTime(epochSeconds: Long): String =
    DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(epochSeconds * 1000L))

/**
 * Whether [channel] can play a programme that started at [startSec] from its archive at [nowSec]:
 * the channel keeps an archive and the programme has started within the archive window, which is
 * the channel's own archiveDays, shortened to [archiveDays] (the provider setting) when that is set.
 */
fun hasCatchup(channel: app.iptv.model.ChannelInfo, archiveDays: Int, startSec: Long, nowSec: Long): Boolean {
    if (channel.archiveDays <= 0 || startSec > nowSec) return false
    val days = if (archiveDays > 0) minOf(archiveDays, channel.archiveDays) else channel.archiveDays
    return startSec >= nowSec - days * 86_400L
}
