package app.recording.jobs

import android.content.Context
import androidx.room.CoroutinesRoom
import app.brisatro.mobile.data.local.XtreamDatabase
import app.brisatro.mobile.data.recording.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.iptv.model.Profile
import notice.MessageBus
import app.prefs.ApiRepository
import app.channel.RecordingEntity
import app.channel.RecordingRuleEntity
import app.channel.StorageUtils
import java.util.concurrent.Callable

/**
 * The app's recording workflow:
 *
 *  - **Padding times** — every recording is captured with a configurable
 *    lead-in before the scheduled start and overrun after the end.
 *  - **Rules** — "series record": upcoming EPG programmes whose title matches
 *    a rule are scheduled automatically.
 *  - **Connection-limit awareness** — on a 1-connection provider a recording
 *    can be interrupted by watching or changing channel, so a one-time warning
 *    is shown.
 */
class RecordingScheduler(
    context: Context,
    val database: XtreamDatabase,
    val session: ApiRepository,
    private val notices: MessageBus,
    private val scope: CoroutineScope,
) {
    val appContext = context.applicationContext

    // ---- startup ------------------------------------------------------------------

    init {
        // Rescan the cached guides for programmes matching the stored rules.
        scope.launch { scheduledRecordingsCheck() }

        // When a guide finishes (re)loading, rescan the rules against it.
        scope.launch { periodicRecordingRefresh() }
    }

    // Reactive views.
    val ruleStates =
        session.activePlaylistIdFlow.flatMapLatest { profileId ->
            CoroutinesRoom.createFlow(database, false, arrayOf("recording_rules"), Callable { Unit }).transformLatest {
                // With no active playlist the result is empty. Otherwise it emits one snapshot
                // each time the active profile or the rules change.
                if (profileId == null) {
                    emit(emptySet<String>())
                } else {
                    emit(
                        database.recordingRuleDao().getAllRecordingRules()
                            .filter { it.profileId == profileId }
                            .mapTo(mutableSetOf()) { it.id },
                    )
                }
            }
        }
    val recordingsFlow =
        database.recordingDao().scheduledAndActiveRecordingsFlow()
            .map { recordings -> recordings.associateBy { it.id } }
    val recordingStates =
        session.activePlaylistIdFlow.flatMapLatest { profileId ->
            recordingsFlow.map { recordings ->
                recordings.values
                    .filter { it.profileId == profileId }
                    .mapTo(mutableSetOf()) { it.id }
            }
        }

    // Latch so the "your provider allows one connection" message shows once.
    @Volatile private var connectionLimitReached = false

    // ---- public API (called from UI) -----------------------------------------------

    /** Cancels a scheduled recording. */
    fun cancelRecording(id: String) {
        // This returns before the delete runs. Callers do not wait for it.
        scope.launch { database.recordingDao().deleteRecording(id) }
    }

    /** Stops a recording that is in progress. */
    fun stopRecording(id: String) {
        scope.launch { RecordingService.stop(appContext, id) }
    }

    /**
     * Record a whole series: schedules every matching programme already in the guide.
     *
     * Toggles on (profileId, streamId, titlePattern): an existing rule with the same
     * key is removed instead.
     */
    suspend fun scheduleRule(
        profile: Profile,
        streamId: Int,
        epgChannelId: String?,
        channelName: String,
        channelLogoUrl: String?,
        titlePattern: String,
    ) {
        // The key trims and lowercases the title, so "News" and " news " toggle the same rule. The
        // stored pattern is only trimmed.
        val ruleId = ruleKey(titlePattern, profile.id, streamId)
        val existing = database.recordingRuleDao().getRecordingRuleById(ruleId)
        if (existing != null) {
            database.recordingRuleDao().deleteRecordingRule(ruleId)
            return
        }
        database.recordingRuleDao().insertRecordingRule(
            RecordingRuleEntity(
                /* id = */ ruleId,
                /* profileId = */ profile.id,
                /* streamId = */ streamId,
                /* epgChannelId = */ epgChannelId,
                /* channelName = */ channelName,
                /* logoUrl = */ channelLogoUrl,
                /* title = */ titlePattern.trim(),
                /* createdAt = */ System.currentTimeMillis(),
            ),
        )
        // The rule is read back so matching uses the stored, trimmed pattern.
        val rule = database.recordingRuleDao().getRecordingRuleById(ruleId) ?: return
        // Schedule what's already in the guide.
        scheduleMatchingPrograms(profile, rule)
    }

    /** From-browse recording: stops an active recording, cancels a scheduled one,
     *  or schedules the programme. One entry point for the short tap. */
    suspend fun dispatchRecording(
        profile: Profile,
        streamId: Int,
        channelName: String,
        channelLogoUrl: String?,
        title: String,
        startEpochSeconds: Long,
        endEpochSeconds: Long,
    ) {
        // The key uses the unpadded guide start, so a tap finds the same row whatever the padding
        // settings were when it was scheduled.
        val recordingId = recordingKey(profile.id, streamId, startEpochSeconds)
        val existing = database.recordingDao().getRecordingById(recordingId)
        // A missing row, or any status other than RECORDING or SCHEDULED, schedules again and
        // overwrites that row.
        when (existing?.status) {
            "RECORDING" -> stopRecording(recordingId)
            "SCHEDULED" -> cancelRecording(recordingId)
            else ->
                scheduleRecording(
                    profile, streamId, channelName, channelLogoUrl, title,
                    startEpochSeconds, endEpochSeconds,
                )
        }
    }

    /** Startup: rescan cached EPGs for upcoming episodes. */
    private suspend fun scheduledRecordingsCheck() {
        val rules = database.recordingRuleDao().getAllRecordingRules()
        if (rules.isEmpty()) return
        // This reads a single snapshot of the playlists. Rules whose profile is not in it are
        // skipped.
        val byProfile = session.accountFlow.first().associateBy { it.id }
        for (rule in rules) {
            val profile = byProfile[rule.profileId] ?: continue
            scheduleMatchingPrograms(profile, rule)
        }
    }

    /**
     * Rescans every stored rule against the cached guides (PeriodicRecordingRefresh runs it every
     * six hours), scheduling newly matching programmes.
     */
    suspend fun refreshRules() {
        scheduledRecordingsCheck()
    }

    /** EPG finished loading: rescan rules so newly fetched guide data becomes recordable. */
    private suspend fun periodicRecordingRefresh() {
        // This collects for as long as the scope lives. If an emission's profile is not found,
        // only that emission is skipped.
        session.epgFlow.collect { (profileId, _) ->
            val profile = session.accountFlow.first().find { it.id == profileId } ?: return@collect
            val rules = database.recordingRuleDao().getAllRecordingRules()
                .filter { it.profileId == profileId }
            for (rule in rules) scheduleMatchingPrograms(profile, rule)
        }
    }

    // ---- internals -----------------------------------------------------------------

    /** Schedules every upcoming programme on the rule's EPG channel whose title
     *  starts with the rule's pattern and isn't recorded yet. */
    private suspend fun scheduleMatchingPrograms(
        profile: Profile,
        rule: RecordingRuleEntity,
    ) {
        // A rule without a guide channel id, or with a blank one, cannot match any programme, so
        // nothing is scheduled for it.
        val channelEpgId = rule.epgChannelId?.takeUnless { it.isBlank() } ?: return
        val now = System.currentTimeMillis() / 1000
        // LIKE wildcards in the pattern are stripped; the title must start with it.
        val programs = runCatching {
            // "%" and "_" are removed and one "%" is appended, so this is a prefix match: "News_%"
            // becomes "News%". A pattern made only of wildcards becomes "%" and matches every
            // upcoming programme on the channel. A failing query counts as no matches, so a rescan
            // still reaches the other rules.
            database.recordingRuleDao().getUpcomingEpgMatching(
                channelEpgId,
                now,
                rule.title.replace("%", "").replace("_", "") + "%",
            )
        }.getOrDefault(emptyList())
        for (program in programs) {
            val id = recordingKey(profile.id, rule.streamId, program.startEpochSeconds)
            // Existing rows are skipped because insertOrUpdateRecording would reset an in-progress
            // recording back to SCHEDULED.
            if (database.recordingDao().getRecordingById(id) == null) {
                scheduleRecording(
                    profile, rule.streamId, rule.channelName, rule.logoUrl, program.title,
                    program.startEpochSeconds, program.endEpochSeconds,
                )
            }
        }
    }

    /** The core record-a-stream path: lead-in / overrun padding, persisting the job,
     *  and starting the recording service. */
    private suspend fun scheduleRecording(
        profile: Profile,
        streamId: Int,
        channelName: String,
        channelLogoUrl: String?,
        title: String,
        startEpochSeconds: Long,
        endEpochSeconds: Long,
    ) {
        // This compares against the unpadded end, so a programme that has ended is skipped even
        // while its overrun window is still open.
        if (endEpochSeconds <= System.currentTimeMillis() / 1000) return // programme already over
        // Lead-in is capped at 15 minutes, overrun at 60 minutes; 0 disables them.
        val borderBeforeSec = (session.recordingLeadInMin.first()).coerceIn(0, 15) * 60L
        val borderAfterSec = (session.recordingLeadOutMin.first()).coerceIn(0, 60) * 60L

        val dao = database.recordingDao()
        val id = recordingKey(profile.id, streamId, startEpochSeconds)
        val url = profile.liveStreamUrl(streamId, "ts")
        val now = System.currentTimeMillis()

        // Persist the padded window.
        dao.insertOrUpdateRecording(
            RecordingEntity(
                /* id = */ id,
                /* profileId = */ profile.id,
                /* streamId = */ streamId,
                /* channelName = */ channelName,
                /* logoUrl = */ channelLogoUrl,
                /* title = */ title,
                /* startSec = */ startEpochSeconds - borderBeforeSec,
                /* endSec = */ endEpochSeconds + borderAfterSec,
                /* streamUrl = */ url,
                /* status = */ "SCHEDULED",
                /* filePath = */ null,
                /* sizeBytes = */ 0,
                /* createdAt = */ now,
            ),
        )
        // The service starts only after the row is written, so it can find the job.
        RecordingService.start(appContext)
        checkConnectionLimit(profile.id)
    }

    /**
     * A recording holds an open connection for its full duration, so a provider
     * capped at one connection can cut it short when the user watches or changes
     * channel. Warn once so the failure mode isn't silent.
     */
    private suspend fun checkConnectionLimit(profileId: String) {
        // The latch belongs to this scheduler instance, not to a profile. After the message shows
        // once, no profile triggers it again.
        if (connectionLimitReached) return
        // If account info is unknown, no warning is shown. A limit of 0 also warns.
        val max = session.accountInfoByProfile.first()[profileId]?.first?.maxConnections ?: return
        if (max <= 1) {
            connectionLimitReached = true
            notices.emit(
                "Your provider allows only one connection at a time, and a recording " +
                    "needs one all to itself. Watching — or changing channel — while " +
                    "this records may interrupt the recording. Settings ▸ Player shows " +
                    "your connection limit.",
            )
        }
    }

    /**
     * Ids are prefixed with the profile, so the same stream and time in two profiles never
     * collide.
     */
    companion object {
        @JvmStatic
        fun recordingKey(profileId: String, streamId: Int, epgSec: Long) =
            StorageUtils.prefixedId(profileId, "$streamId:${epgSec}")

        @JvmStatic
        fun ruleKey(title: String, profileId: String, streamId: Int) =
            StorageUtils.prefixedId(profileId, "$streamId:${title.trim().lowercase()}")
    }
}
