package app.prefs;

import app.debug.EntryKey;
import keys.KeyFactory;

/**
 * Preference keys for browsing state. The string names are the stored names, so renaming one
 * leaves existing saved values unread.
 */
public abstract class BrowsingPreferenceKeys {
    /**
     * Keys from stringKey and longKey are read back through String and Long casts in the writers,
     * so the stored type must match.
     */
    public static final EntryKey profilesJson = KeyFactory.stringKey("profiles_json");
    /**
     * Set to Boolean.TRUE by ProfileListUpdater whenever a profile is deleted.
     */
    public static final EntryKey profilesDirty = new EntryKey("profiles_dirty");
    public static final EntryKey profilesCloudInitialized = new EntryKey("profiles_cloud_initialized");
    /**
     * Holds a JSON array of profile id strings. A value that fails to parse is treated as an empty
     * array.
     */
    public static final EntryKey profilesDeletedJson = KeyFactory.stringKey("profiles_deleted_json");
    /**
     * Incremented by one per profile deletion, with a missing value counted as 0.
     */
    public static final EntryKey profilesRevision = KeyFactory.longKey("profiles_revision");
    public static final EntryKey activeProfileId = KeyFactory.stringKey("active_profile_id");
    public static final EntryKey themeIndex = new EntryKey("theme_index");
    public static final EntryKey streamEngine = KeyFactory.stringKey("stream_engine");
    public static final EntryKey bufferSize = KeyFactory.stringKey("buffer_size");
    public static final EntryKey videoSink = KeyFactory.stringKey("video_sink");
    public static final EntryKey maxResolution = KeyFactory.stringKey("max_resolution");
    public static final EntryKey videoSinkConfirmed = new EntryKey("video_sink_confirmed");
    public static final EntryKey colored_channel_rows = new EntryKey("colored_channel_rows");
    public static final EntryKey collapsed_services = new EntryKey("collapsed_services");
    public static final EntryKey boot_last_channel = new EntryKey("boot_last_channel");
    public static final EntryKey sound_enabled = new EntryKey("sound_enabled");
    public static final EntryKey autoplay_next_episode = new EntryKey("autoplay_next_episode");
    public static final EntryKey catchup_enabled = new EntryKey("catchup_enabled");
    public static final EntryKey record_pad_start_min = new EntryKey("record_pad_start_min");
    public static final EntryKey record_pad_end_min = new EntryKey("record_pad_end_min");
    public static final EntryKey record_storage_path = KeyFactory.stringKey("record_storage_path");
    public static final EntryKey bg_guide_refresh = new EntryKey("bg_guide_refresh");
    public static final EntryKey authUsername = KeyFactory.stringKey("auth_username");
    public static final EntryKey authEmail = KeyFactory.stringKey("auth_email");
    public static final EntryKey authSubscription = KeyFactory.stringKey("auth_subscription");
    public static final EntryKey authAvatar = KeyFactory.stringKey("auth_avatar");
    /**
     * Written only when a non-null value is given, so it can outlive other auth fields being
     * replaced.
     */
    public static final EntryKey authJwt = KeyFactory.stringKey("auth_jwt");
    public static final EntryKey authLoginCodeEnabled = new EntryKey("auth_login_code_enabled");
    public static final EntryKey favoritesRawJson = KeyFactory.stringKey("favorites_raw_json");
    public static final EntryKey favoritesDirty = new EntryKey("favorites_dirty");
    public static final EntryKey favoritesPendingJson = KeyFactory.stringKey("favorites_pending_json");
    public static final EntryKey channelRulesJson = KeyFactory.stringKey("channel_rules_json");
    public static final EntryKey channelRulesPendingJson = KeyFactory.stringKey("channel_rules_pending_json");
    public static final EntryKey channelRulesMigratedProfiles = KeyFactory.stringKey("channel_rules_migrated_profiles");
    public static final EntryKey categoryRulesJson = KeyFactory.stringKey("category_rules_json");
    public static final EntryKey categoryRulesPendingJson = KeyFactory.stringKey("category_rules_pending_json");
    public static final EntryKey categoryRulesMigratedProfiles = KeyFactory.stringKey("category_rules_migrated_profiles");
    public static final EntryKey settingsRawJson = KeyFactory.stringKey("settings_raw_json");
    public static final EntryKey recentRawJson = KeyFactory.stringKey("recent_raw_json");
    /**
     * Holds a JSON array, and RecentPendingAppender appends one item per call.
     */
    public static final EntryKey recentPendingJson = KeyFactory.stringKey("recent_pending_json");
    public static final EntryKey recentCloudSyncedAt = KeyFactory.longKey("recent_cloud_synced_at");
    public static final EntryKey parentalPin = KeyFactory.stringKey("parental_pin");
    public static final EntryKey parentalPinChangedAt = KeyFactory.longKey("parental_pin_changed_at");
    public static final EntryKey deviceId = KeyFactory.stringKey("device_id");
    public static final EntryKey updatedLive = KeyFactory.longKey("updated_live");
    public static final EntryKey updatedEpg = KeyFactory.longKey("updated_epg");
    public static final EntryKey updatedMovies = KeyFactory.longKey("updated_movies");
    public static final EntryKey updatedSeries = KeyFactory.longKey("updated_series");
    public static final EntryKey syncedProfileId = KeyFactory.stringKey("synced_profile_id");
    public static final EntryKey profileSyncedAtJson = KeyFactory.stringKey("profile_synced_at_json");
    /**
     * Holds a JSON object keyed by profile id, and each value carries currentTime and updatedAt.
     */
    public static final EntryKey progressRawJson = KeyFactory.stringKey("progress_raw_json");
    public static final EntryKey menuOrderJson = KeyFactory.stringKey("menu_order_json");
    public static final EntryKey pipPosition = KeyFactory.stringKey("pip_position");
    public static final EntryKey keepPipOnReturn = new EntryKey("keep_pip_on_return");
    public static final EntryKey favLiveOrderJson = KeyFactory.stringKey("fav_live_order_json");
    public static final EntryKey lastAppVersion = new EntryKey("last_app_version");
    public static final EntryKey expiryNoticeShownFor = KeyFactory.longKey("expiry_notice_shown_for");

    /**
     * Builds a per-profile key as "account_json_" plus the id, so id "42" gives "account_json_42".
     * concat throws NullPointerException on a null id.
     */
    public static EntryKey accountJsonKey(String string) {
        return KeyFactory.stringKey("account_json_".concat(string));
    }

    /**
     * Builds a per-profile long key as "updated_epg_profile_" plus the id. It is separate from the
     * shared updated_epg key.
     */
    public static EntryKey epgUpdatedKey(String string) {
        return KeyFactory.longKey("updated_epg_profile_".concat(string));
    }

    /**
     * Builds a per-profile key as "server_json_" plus the id. Like the others, it is removed when
     * that profile is deleted.
     */
    public static EntryKey serverJsonKey(String string) {
        return KeyFactory.stringKey("server_json_".concat(string));
    }
}
