/*
 * Declares the typed preference keys that this package's writers read and write, plus three
 * helpers that derive per-profile keys by appending a profile id to a fixed prefix. Each key pairs
 * a stored name with a value type: string, boolean, int, long or string set. ProfileListUpdater
 * clears all three derived keys of a profile it removes.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Holds only static members and is abstract, so it is not instantiated directly.
 */
public abstract class BrowsingPreferenceKeys {
    /**
     * JSON list of stored profiles; ProfileListUpdater parses it with ApiRepository.parseProfiles
     * and writes it back with serializeProfiles.
     */
    public static final Preferences.Key<String> profilesJson = PreferencesKeys.stringKey("profiles_json");
    /**
     * Set to true by ProfileListUpdater whenever it bumps the profile revision.
     */
    public static final Preferences.Key<Boolean> profilesDirty = PreferencesKeys.booleanKey("profiles_dirty");
    public static final Preferences.Key<Boolean> profilesCloudInitialized = PreferencesKeys.booleanKey("profiles_cloud_initialized");
    /**
     * JSON array of removed profile ids without duplicates; an unreadable value is treated as an
     * empty array and overwritten on the next removal.
     */
    public static final Preferences.Key<String> profilesDeletedJson = PreferencesKeys.stringKey("profiles_deleted_json");
    /**
     * Incremented by one per profile removal; an absent value counts as 0, so the first removal
     * stores 1.
     */
    public static final Preferences.Key<Long> profilesRevision = PreferencesKeys.longKey("profiles_revision");
    /**
     * When the active profile is removed, this moves to the first remaining profile, or is removed
     * if none remain.
     */
    public static final Preferences.Key<String> activeProfileId = PreferencesKeys.stringKey("active_profile_id");
    public static final Preferences.Key<Integer> themeIndex = PreferencesKeys.intKey("theme_index");
    public static final Preferences.Key<String> streamEngine = PreferencesKeys.stringKey("stream_engine");
    public static final Preferences.Key<String> bufferSize = PreferencesKeys.stringKey("buffer_size");
    public static final Preferences.Key<String> videoSink = PreferencesKeys.stringKey("video_sink");
    public static final Preferences.Key<String> maxResolution = PreferencesKeys.stringKey("max_resolution");
    public static final Preferences.Key<Boolean> videoSinkConfirmed = PreferencesKeys.booleanKey("video_sink_confirmed");
    public static final Preferences.Key<Boolean> coloredChannelRows = PreferencesKeys.booleanKey("colored_channel_rows");
    /**
     * The collapsed service (source) ids, a string set; SettingsReader kind 18 reads it with an
     * empty set as default.
     */
    public static final Preferences.Key<java.util.Set<String>> collapsedServices = PreferencesKeys.stringSetKey("collapsed_services");
    public static final Preferences.Key<Boolean> bootLastChannel = PreferencesKeys.booleanKey("boot_last_channel");
    public static final Preferences.Key<Boolean> soundEnabled = PreferencesKeys.booleanKey("sound_enabled");
    public static final Preferences.Key<Boolean> autoplayNextEpisode = PreferencesKeys.booleanKey("autoplay_next_episode");
    public static final Preferences.Key<Boolean> catchupEnabled = PreferencesKeys.booleanKey("catchup_enabled");
    public static final Preferences.Key<Integer> recordPadStartMin = PreferencesKeys.intKey("record_pad_start_min");
    public static final Preferences.Key<Integer> recordPadEndMin = PreferencesKeys.intKey("record_pad_end_min");
    public static final Preferences.Key<String> recordStoragePath = PreferencesKeys.stringKey("record_storage_path");
    public static final Preferences.Key<Boolean> bgGuideRefresh = PreferencesKeys.booleanKey("bg_guide_refresh");
    /**
     * AuthProfileWriter sets the five auth_* account keys below together from one account object.
     */
    public static final Preferences.Key<String> authUsername = PreferencesKeys.stringKey("auth_username");
    public static final Preferences.Key<String> authEmail = PreferencesKeys.stringKey("auth_email");
    public static final Preferences.Key<String> authSubscription = PreferencesKeys.stringKey("auth_subscription");
    public static final Preferences.Key<String> authAvatar = PreferencesKeys.stringKey("auth_avatar");
    /**
     * Written only when AuthProfileWriter gets a non-null id; no writer here clears it.
     */
    public static final Preferences.Key<String> authJwt = PreferencesKeys.stringKey("auth_jwt");
    public static final Preferences.Key<Boolean> authLoginCodeEnabled = PreferencesKeys.booleanKey("auth_login_code_enabled");
    public static final Preferences.Key<String> favoritesRawJson = PreferencesKeys.stringKey("favorites_raw_json");
    public static final Preferences.Key<Boolean> favoritesDirty = PreferencesKeys.booleanKey("favorites_dirty");
    public static final Preferences.Key<String> favoritesPendingJson = PreferencesKeys.stringKey("favorites_pending_json");
    /**
     * JSON written by ChannelRulesWriter through ChannelRules.toJsonByProfile; the pending variant
     * below uses the same format.
     */
    public static final Preferences.Key<String> channelRulesJson = PreferencesKeys.stringKey("channel_rules_json");
    public static final Preferences.Key<String> channelRulesPendingJson = PreferencesKeys.stringKey("channel_rules_pending_json");
    /**
     * JSON array of profile ids; ChannelRulesWriter leaves it unchanged when given a null set.
     */
    public static final Preferences.Key<String> channelRulesMigratedProfiles = PreferencesKeys.stringKey("channel_rules_migrated_profiles");
    /**
     * Written by CategoryRulesWriter through ChannelRules.toJsonByStream, together with its
     * pending variant.
     */
    public static final Preferences.Key<String> categoryRulesJson = PreferencesKeys.stringKey("category_rules_json");
    public static final Preferences.Key<String> categoryRulesPendingJson = PreferencesKeys.stringKey("category_rules_pending_json");
    /**
     * JSON array of profile ids; CategoryRulesWriter replaces it only when given a non-null set.
     */
    public static final Preferences.Key<String> categoryRulesMigratedProfiles = PreferencesKeys.stringKey("category_rules_migrated_profiles");
    public static final Preferences.Key<String> settingsRawJson = PreferencesKeys.stringKey("settings_raw_json");
    public static final Preferences.Key<String> recentRawJson = PreferencesKeys.stringKey("recent_raw_json");
    /**
     * JSON array that RecentPendingAppender extends one item at a time; an unreadable value is
     * replaced by a new array holding only the new item.
     */
    public static final Preferences.Key<String> recentPendingJson = PreferencesKeys.stringKey("recent_pending_json");
    public static final Preferences.Key<Long> recentCloudSyncedAt = PreferencesKeys.longKey("recent_cloud_synced_at");
    public static final Preferences.Key<String> parentalPin = PreferencesKeys.stringKey("parental_pin");
    public static final Preferences.Key<Long> parentalPinChangedAt = PreferencesKeys.longKey("parental_pin_changed_at");
    public static final Preferences.Key<String> deviceId = PreferencesKeys.stringKey("device_id");
    /**
     * The four updated_* timestamps are reached through ContentSource, one per enum constant.
     */
    public static final Preferences.Key<Long> updatedLive = PreferencesKeys.longKey("updated_live");
    public static final Preferences.Key<Long> updatedEpg = PreferencesKeys.longKey("updated_epg");
    public static final Preferences.Key<Long> updatedMovies = PreferencesKeys.longKey("updated_movies");
    public static final Preferences.Key<Long> updatedSeries = PreferencesKeys.longKey("updated_series");
    public static final Preferences.Key<String> syncedProfileId = PreferencesKeys.stringKey("synced_profile_id");
    public static final Preferences.Key<String> profileSyncedAtJson = PreferencesKeys.stringKey("profile_synced_at_json");
    /**
     * JSON object keyed by profile id whose entries hold currentTime and updatedAt;
     * ProgressTimestampUpdater changes only entries that already exist.
     */
    public static final Preferences.Key<String> progressRawJson = PreferencesKeys.stringKey("progress_raw_json");
    public static final Preferences.Key<String> menuOrderJson = PreferencesKeys.stringKey("menu_order_json");
    public static final Preferences.Key<String> pipPosition = PreferencesKeys.stringKey("pip_position");
    /**
     * The guide language (SettingsFlowCollector mode 11, "" when unset). SetLanguageJob writes it.
     */
    public static final Preferences.Key<String> epgLanguage = PreferencesKeys.stringKey("epg_language");
    public static final Preferences.Key<Boolean> keepPipOnReturn = PreferencesKeys.booleanKey("keep_pip_on_return");
    /**
     * JSON array of strings that FavLiveOrderWriter replaces whole on each write.
     */
    public static final Preferences.Key<String> favLiveOrderJson = PreferencesKeys.stringKey("fav_live_order_json");
    public static final Preferences.Key<Integer> lastAppVersion = PreferencesKeys.intKey("last_app_version");
    public static final Preferences.Key<Long> expiryNoticeShownFor = PreferencesKeys.longKey("expiry_notice_shown_for");
    /**
     * JSON array of live-source ids in the user's order. SaveLiveSourceOrder builds the same
     * stored name inline.
     */
    public static final Preferences.Key<String> favLiveSourceOrder = PreferencesKeys.stringKey("fav_live_source_order");
    /**
     * The profile chosen for browsing. BrowsingProfileMapper reads the same stored name inline;
     * it counts only while it names a stored profile.
     */
    public static final Preferences.Key<String> browsingProfileId = PreferencesKeys.stringKey("browsing_profile_id");
    /**
     * Six on/off settings of the live-TV settings screen. Flag two switches the background guide
     * refresh (its writer also enables the guide schedule), so it is bgGuideRefresh;
     * the stored names of the other five did not survive the build.
     */
    public static final Preferences.Key<Boolean> enabledFlagOne = PreferencesKeys.booleanKey("enabled_flag_one");
    public static final Preferences.Key<Boolean> enabledFlagThree = PreferencesKeys.booleanKey("enabled_flag_three");
    public static final Preferences.Key<Boolean> enabledFlagFour = PreferencesKeys.booleanKey("enabled_flag_four");
    public static final Preferences.Key<Boolean> enabledFlagFive = PreferencesKeys.booleanKey("enabled_flag_five");
    public static final Preferences.Key<Boolean> enabledFlagSix = PreferencesKeys.booleanKey("enabled_flag_six");

    /**
     * Each call builds a new key object, but the name picks the entry, so two calls with p1 both
     * reach account_json_p1. A null id makes concat throw NullPointerException.
     */
    public static Preferences.Key<String> accountJsonKey(String string) {
        return PreferencesKeys.stringKey("account_json_".concat(string));
    }

    /**
     * Per-profile guide timestamp, kept apart from the global updated_epg; for p1 the name is
     * updated_epg_profile_p1.
     */
    public static Preferences.Key<Long> epgUpdatedKey(String string) {
        return PreferencesKeys.longKey("updated_epg_profile_".concat(string));
    }

    /**
     * Pairs with accountJsonKey; for p1 the name is server_json_p1.
     */
    public static Preferences.Key<String> serverJsonKey(String string) {
        return PreferencesKeys.stringKey("server_json_".concat(string));
    }
}
