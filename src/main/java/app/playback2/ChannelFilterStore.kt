package app.playback2

import androidx.datastore.preferences.core.edit
import app.channel.StorageUtils.prefixedId
import app.iptv.model.Category
import app.iptv.model.ChannelInfo
import app.prefs.ApiRepository
import app.prefs.BrowsingDataStoreKt.getDataStore
import app.prefs.BrowsingPreferenceKeys
import app.sync2.TvSettingsSync
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Unlocked channels and hidden categories live only in memory, so both sets end with the instance.
 */
class ChannelFilterStore(private val session: ApiRepository, private val tvSettings: TvSettingsSync) {
  internal val unlockedChannels = mutableSetOf<String>()
  private val hiddenCategories = mutableSetOf<String>()
  /**
   * True when a non-blank PIN is stored.
   */
  val enabled = session.settingStore.map { it.isNotBlank() }
  // The channel waiting for the PIN prompt; the prompt clears it with pinState.value = null.
  @JvmField val pinState = MutableStateFlow<PendingPlay?>(null)
  val pendingPlay: StateFlow<PendingPlay?> = pinState
  /** Set once a PIN has been accepted or saved. */
  var changed = false

  /** Gate an action behind a channel lock; runs it immediately if no lock applies. */
  fun requestChannel(channel: ChannelInfo, action: () -> Unit) {
    // A channel in a locked group is exempt only when its live category key, in the same "kind:id"
    // form as hideCategory, is hidden.
    val isServerLocked = channel.inLockedGroup && "LIVE:${channel.categoryId}" !in hiddenCategories
    if (!channel.isLocked && !isServerLocked || channel.profileStreamPath() in unlockedChannels) {
      action()
      return
    }
    // A new request replaces any earlier pending one.
    pinState.value = PendingPlay(channel.streamId, channel.name, action, channel.profileId)
  }

  fun isCategoryHidden(category: Category): Boolean = (category.kind.name + ":" + category.id) in hiddenCategories

  /**
   * Group locks are ignored here, unlike in requestChannel.
   */
  fun isChannelUnlocked(channel: ChannelInfo): Boolean = !channel.isLocked || channel.profileStreamPath() in unlockedChannels

  fun hideCategory(category: Category) {
    hiddenCategories += (category.kind.name + ":" + category.id)
  }

  /** Checks [pin] for the pending channel, or saves it when none is set yet, then plays the channel. */
  suspend fun setReminder(pin: String): Boolean {
    // With no pending request, the PIN is neither checked nor saved.
    val pending = pinState.value ?: return false
    val storedPin = session.settingStore.first()
    // A blank stored value means no PIN yet, so the entered one is saved with its change time and
    // tvSettings restarts.
    val accepted = if (storedPin.isNotBlank()) pin == storedPin else {
      val now = System.currentTimeMillis()
      getDataStore(session.context).edit { it[BrowsingPreferenceKeys.parentalPin] = pin; it[BrowsingPreferenceKeys.parentalPinChangedAt] = now }
      tvSettings.restart()
      true
    }
    if (!accepted) return false
    unlockedChannels += prefixedId(pending.profileId, pending.streamId.toString())
    // The request is cleared before its action runs, so the action can queue a new one.
    changed = true; pinState.value = null
    pending.play.invoke()
    return true
  }

  /** Saves [pin] when [save] is set, otherwise checks it against the stored one. */
  suspend fun updateReminder(pin: String, save: Boolean): Boolean {
    val accepted: Boolean
    if (!save) {
      val storedPin = session.settingStore.first()
      accepted = pin == storedPin
    } else {
      val now = System.currentTimeMillis()
      getDataStore(session.context).edit {
        it[BrowsingPreferenceKeys.parentalPin] = pin
        it[BrowsingPreferenceKeys.parentalPinChangedAt] = now
      }
      tvSettings.restart()
      accepted = true
    }
    // A failed check leaves changed as it was, and nothing here resets it.
    if (accepted) {
      changed = true
    }
    return accepted
  }
}
