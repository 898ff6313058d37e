package app.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.channel.ReminderEntity
import app.channel.StorageUtils
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback.SnackbarController
import app.reminder.alarm.ReminderUtilsKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The search screen's clock for produceState: the current epoch second, refreshed every 30 s.
 * [arity] and the null continuation keep the compiled lambda's constructor shape.
 */
class SearchClockTicker(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<Long>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Long>) {
        while (true) {
            delay(30_000L)
            scope.value = System.currentTimeMillis() / 1000
        }
    }
}

/** The programme sheet's description (loadDescription): the stored text of the programme. */
class SearchDescriptionEffect(private val viewModel: SearchViewModel) : suspend (EpgProgram) -> String? {

    /** The compiled form's extra continuation slot (always null at the call site). */
    constructor(viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(program: EpgProgram): String? = lookupDescription(viewModel, program.id)
}

/**
 * The programme sheet's "Record" action. Recording is part of the paid plan ([dvrEnabled], the
 * account's paid flag): without it and with nothing recording, [message] gets "DVR Recording" (the
 * plan prompt). Otherwise the recording is dispatched and the snackbar says so. [openPlayer] and
 * [kind] keep the compiled lambda's shape.
 */
class SearchRecordAction(
    private val isRecording: Boolean,
    private val viewModel: SearchViewModel,
    private val program: EpgProgram,
    private val channel: ChannelInfo,
    @Suppress("UNUSED_PARAMETER") openPlayer: () -> Unit,
    private val snackbar: SnackbarController?,
    private val dvrEnabled: State<Boolean>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!isRecording && !dvrEnabled.value) {
            message.value = "DVR Recording"
            return
        }
        recordProgramme(viewModel, channel, program)
        snackbar?.showMessage(if (isRecording) "Recording stopped" else "Recording \u201c${program.title}\u201d")
    }
}

/**
 * The programme sheet's reminder toggle: a set reminder is cancelled (alarm, notification, record);
 * otherwise a reminder for the programme's start is stored and its alarm scheduled. Like recording
 * it needs the paid plan ([access]); without it [message] gets "DVR Recording".
 */
class SearchReminderToggle(
    private val hasReminder: Boolean,
    private val viewModel: SearchViewModel,
    private val program: EpgProgram,
    private val channel: ChannelInfo,
    private val access: State<Boolean>,
    private val message: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (!hasReminder && !access.value) {
            message.value = "DVR Recording"
            return
        }
        val scheduler = viewModel.reminderController
        val profileId = channel.profileId
        viewModel.viewModelScope.launch {
            if (hasReminder) {
                scheduler.cancelReminder(channel.streamId, program.startEpochSeconds, profileId)
            } else {
                val id = StorageUtils.prefixedId(profileId, "${channel.streamId}:${program.startEpochSeconds}")
                scheduler.database.reminderDao().insertReminder(
                    ReminderEntity(id, profileId, channel.streamId, channel.name, channel.logoUrl, program.title,
                        program.startEpochSeconds, System.currentTimeMillis() / 1000),
                )
                ReminderUtilsKt.scheduleReminder(scheduler.appContext, id, program.startEpochSeconds)
            }
        }
    }
}

/** The programme sheet's "Watch live": closes the sheet and plays the channel. [kind] is the call site's case. */
class SearchWatchAction(
    private val viewModel: SearchViewModel,
    private val channel: ChannelInfo,
    private val selection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        selection.value = null
        viewModel.selectChannel(channel)
    }
}

/** The programme sheet's "Start over" / catch-up: closes the sheet and plays the programme from its start. */
class SearchCatchupAction(
    private val viewModel: SearchViewModel,
    private val program: EpgProgram,
    private val channel: ChannelInfo,
    private val selection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        selection.value = null
        playCatchup(viewModel, channel, program)
    }
}
