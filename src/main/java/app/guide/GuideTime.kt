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
