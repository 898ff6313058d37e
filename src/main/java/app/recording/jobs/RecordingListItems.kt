package app.recording.jobs

import app.channel.RecordingEntity
import app.channel.RecordingRuleEntity

/** One row of the Recordings list: a stored recording (scheduled, running, done or failed). */
data class RecordingListItem(val recording: RecordingEntity)

/** One row of the Recordings list's rules: a "Record all" title rule. */
data class RecordingRuleListItem(val rule: RecordingRuleEntity)
