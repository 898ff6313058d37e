/*
 * Turns each Preferences snapshot from a DataStore flow into one typed setting and passes it to
 * the wrapped collector, so one instance serves one setting. The kind fixed at construction picks
 * the branch in emit. Most branches read a single key from BrowsingPreferenceKeys and use a
 * default when it is unset. A few decode stored JSON text into lists, sets or rule maps, and fall
 * back to empty results when the text does not parse. Each snapshot is decoded afresh, with
 * nothing cached between emissions.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import app.iptv.model.Account
import app.iptv.model.ChannelRules
import app.iptv.model.FavoriteEdit
import app.iptv.model.ChannelRuleOps.WILDCARD_ADULT_RULE
import app.playback.ShellLambdaDispatch
import app.iptv.model.ChannelRule
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Forwards one preference from each emitted Preferences, chosen by kind; any kind outside 0 to 28
 * emits FlagDefaultOn, which defaults to true.
 */
internal class SettingsReader(
    private val next: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    // The repository is accepted for callers that pass it, but not kept.
    constructor(
        next: FlowCollector<Any?>,
        repo: ApiRepository,
        kind: Int,
    ) : this(next, kind)

    /**
     * Every branch emits exactly once per incoming snapshot, so downstream sees one value per
     * preferences change, even when it equals the previous one.
     */
    override suspend fun emit(value: Any?) {
        // Upstream values must be Preferences, or this cast throws.
        val b = (value as Preferences)
        // Kinds 0, 6, 9, 13 and 15 pass the stored value through unchanged, so they emit null when
        // their key is unset; any unlisted kind, negatives included, emits autoplayNextEpisode.
        when (kind) {
            0 -> next.emit(b[BrowsingPreferenceKeys.authJwt])
            1 -> next.emit(
                runCatching { JSONArray(b.get(BrowsingPreferenceKeys.favoritesPendingJson) ?: "[]") }
                    .getOrDefault(JSONArray())
                    .let { arr ->
                        (0 until arr.length()).mapNotNull { idx ->
                            val entry = arr.optJSONObject(idx) ?: return@mapNotNull null
                            // Missing fields read as blank, so an entry without kind fails the
                            // allow-list below and one without id fails the blank check.
                            val kd = entry.optString("kind")
                            val id = entry.optString("id")
                            // Example: {"kind":"live","id":"7","profileId":""} becomes
                            // FavoriteEdit(null, "live", "7", false), since optBoolean gives false
                            // for a missing favorite field.
                            if (listOf("live", "movies", "series").contains(kd) && !id.isBlank()) {
                                // A blank profileId is stored as null.
                                // FavoriteEdit is a Java class: profileId, kind, id, favorite.
                                FavoriteEdit(
                                    entry.optString("profileId")
                                        .takeIf { !it.isBlank() },
                                    kd,
                                    id,
                                    entry.optBoolean("favorite"),
                                )
                            } else {
                                // Only the bad entry is dropped, so an array with one bad and one
                                // good entry yields a one-element list.
                                null
                            }
                        }
                    },
            )

            2 -> next.emit(b[BrowsingPreferenceKeys.videoSinkConfirmed] ?: false)

            3 -> next.emit(
                runCatching {
                    // Parsing and element reads share one runCatching, so any failure empties the
                    // whole set rather than part of it; duplicate profile ids collapse in toSet.
                    val arr = JSONArray(b.get(BrowsingPreferenceKeys.categoryRulesMigratedProfiles) ?: "[]")
                    (0 until arr.length()).map { i -> arr.getString(i) }.toSet()
                }.getOrDefault(emptySet()),
            )
            4 -> next.emit(
                runCatching {
                    // Same decoding as kind 3, applied to the channel-rule migration list.
                    val arr = JSONArray(b.get(BrowsingPreferenceKeys.channelRulesMigratedProfiles) ?: "[]")
                    (0 until arr.length()).map { i -> arr.getString(i) }.toSet()
                }.getOrDefault(emptySet()),
            )

            5 -> next.emit(b[BrowsingPreferenceKeys.expiryNoticeShownFor] ?: 0L)
            6 -> next.emit(b[BrowsingPreferenceKeys.recentRawJson])
            // Category rules are decoded by ChannelRules with the dispatcher as mapper; kind 16
            // repeats this exact call.
            7 -> next.emit(
                ChannelRules.parseRulesWithMapper(
                    b.get(BrowsingPreferenceKeys.categoryRulesJson),
                    ShellLambdaDispatch(10),
                ),
            )

            // Channel rules use the same parser with a different dispatcher argument than category
            // rules.
            8 -> next.emit(
                ChannelRules.parseRulesWithMapper(
                    b.get(BrowsingPreferenceKeys.channelRulesJson),
                    ShellLambdaDispatch(9),
                ),
            )

            9 -> next.emit(b[BrowsingPreferenceKeys.settingsRawJson])
            10 -> next.emit(b[BrowsingPreferenceKeys.parentalPinChangedAt] ?: 0L)
            // Unlike kind 1, entries stay raw JSONObjects with no field checks; non-object
            // elements are dropped and unparsable text gives an empty list.
            11 -> next.emit(
                runCatching { JSONArray(b.get(BrowsingPreferenceKeys.recentPendingJson) ?: "[]") }
                    .getOrDefault(JSONArray())
                    .let { arr ->
                        (0 until arr.length()).mapNotNull { idx -> arr.optJSONObject(idx) }
                    },
            )
            12 -> next.emit(b[BrowsingPreferenceKeys.parentalPin] ?: "")
            13 -> next.emit(b[BrowsingPreferenceKeys.deviceId])
            // An absent key and unparsable text both give an empty list; names keep their stored
            // order.
            14 -> next.emit(
                b[BrowsingPreferenceKeys.menuOrderJson]?.let { raw ->
                    (runCatching { JSONArray(raw) }.getOrNull()
                        ?.let { arr -> (0 until arr.length()).map { i -> arr.getString(i) } }
                    ?: emptyList())
                } ?: emptyList<String>(),
            )

            15 -> next.emit(b[BrowsingPreferenceKeys.syncedProfileId])
            // Re-parses the category rules and reports whether the wildcard adult rule is hidden;
            // a missing rule or a null hidden value gives false.
            16 -> next.emit(
                ((ChannelRules.parseRulesWithMapper(
                    b.get(BrowsingPreferenceKeys.categoryRulesJson),
                    ShellLambdaDispatch(10),
                ) as Map<*, ChannelRule>)[WILDCARD_ADULT_RULE]?.hidden?.value ?: false),
            )

            // Emits null when authEmail is absent. The username otherwise falls back to the text
            // before "@", so "ann@host" gives "ann", and the subscription falls back to "free".
            // These are the five auth keys AuthProfileWriter writes. Account is a Java class, so
            // the arguments are positional: username, email, subscription, avatar,
            // loginCodeEnabled.
            17 -> next.emit(
                b[BrowsingPreferenceKeys.authEmail]?.let { u ->
                    Account(
                        b.get(BrowsingPreferenceKeys.authUsername) ?: u.substringBefore("@"),
                        u,
                        b.get(BrowsingPreferenceKeys.authSubscription) ?: "free",
                        b.get(BrowsingPreferenceKeys.authAvatar) ?: "",
                        b.get(BrowsingPreferenceKeys.authLoginCodeEnabled) ?: false,
                    )
                },
            )

            // Kinds 18 to 24 always substitute a default when unset, so downstream never sees null
            // from them.
            18 -> next.emit(b[BrowsingPreferenceKeys.collapsedServices] ?: emptySet<String>())
            19 -> next.emit(b[BrowsingPreferenceKeys.themeIndex] ?: 0)
            20 -> next.emit(b[BrowsingPreferenceKeys.pipPosition] ?: "bottom_end")
            21 -> next.emit(b[BrowsingPreferenceKeys.streamEngine] ?: "auto")
            22 -> next.emit(b[BrowsingPreferenceKeys.bufferSize] ?: "medium")
            23 -> next.emit(b[BrowsingPreferenceKeys.videoSink] ?: "texture")
            24 -> next.emit(b[BrowsingPreferenceKeys.maxResolution] ?: "auto")
            // Kinds 25 to 28 delegate to helpers that each read one boolean with its own default.
            25 -> emitSoundEnabled(b)
            26 -> emitColoredChannelRows(b)
            27 -> emitSubtitleStyle(b)
            28 -> emitBootLastChannel(b)
            else -> next.emit(b[BrowsingPreferenceKeys.autoplayNextEpisode] ?: true)
        }
    }

    private suspend fun emitSoundEnabled(prefs: Preferences) {
        next.emit(prefs.get(BrowsingPreferenceKeys.soundEnabled) ?: true)
    }
    private suspend fun emitColoredChannelRows(prefs: Preferences) {
        next.emit(prefs.get(BrowsingPreferenceKeys.coloredChannelRows) ?: true)
    }
    /**
     * Reads catchupEnabled, false when unset.
     */
    private suspend fun emitSubtitleStyle(prefs: Preferences) {
        next.emit(prefs.get(BrowsingPreferenceKeys.catchupEnabled) ?: false)
    }
    private suspend fun emitBootLastChannel(prefs: Preferences) {
        next.emit(prefs.get(BrowsingPreferenceKeys.bootLastChannel) ?: true)
    }
}
