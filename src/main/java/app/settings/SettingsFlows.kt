@file:JvmName("SettingsFlows")

package app.settings

import app.iptv.model.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether an account is signed in (the stored account is present). The Settings parental card
 * opens the PIN dialog only then; signed out it explains Parental Controls instead
 * (ChannelActionLambda op 22).
 */
fun signedIn(tokenStore: Flow<Account?>): Flow<Boolean> = tokenStore.map { it != null }
