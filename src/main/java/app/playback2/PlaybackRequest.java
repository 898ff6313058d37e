/*
 * Holds everything needed to start one playback: stream address and headers, resume point, where
 * the launch came from, series or catch-up context, and the surf and recent channel lists.
 * Instances are immutable, and equals and hashCode cover all 30 fields, launchId included. The
 * masked constructor fills defaults from bit flags and draws a new launchId from
 * PlaybackFactory.idCounter. copy swaps only a few fields and keeps the launchId of its source, so
 * a copy with unchanged values still equals that source. The primary constructor stores arguments
 * exactly as given.
 */
package app.playback2;

import java.util.List;
import java.util.Map;

/**
 * A request to open the player with a given stream: the URL to play, the title to display, the
 * request headers and the optional channel `streamId` backing the URL.
 */
public final class PlaybackRequest {
  /**
   * Must not be null: hashCode dereferences it and copy checks it.
   */
  public final String url;
  public final String title;
  public final String profileId;

  /**
   * Must not be null for hashCode; mask bit 4 in the masked constructor substitutes an empty map.
   */
  public final Map headers;

  public final boolean muted;

  public final Integer streamId;

  public final LiveHudInfo hud;

  /**
   * Must not be null: hashCode dereferences it and copy checks whichever list it ends up using.
   */
  public final List surfChannels;

  public final List recentChannels;

  public final String launchCategoryId;
  public final String progressType;

  public final String progressId;

  /**
   * In milliseconds; copy resets it to 0 unless mask bit 2048 is set.
   */
  public final long resumePositionMs;

  /**
   * copy resets it to false unless mask bit 4096 is set.
   */
  public final boolean startFromBeginning;

  public final boolean isRecording;
  /**
   * Must not be null: hashCode dereferences it; mask bit 16384 in the masked constructor gives an
   * empty list.
   */
  public final List upNext;
  public final Integer seriesStreamId;
  public final String seriesPosterUrl;
  public final Integer episodeSeason;
  public final Integer episodeNumber;

  public final boolean isCatchup;
  public final String catchupChannelName;
  public final boolean fromGuide;
  public final String seriesTitle;
  public final String seriesDescription;
  public final String description;

  public final String getCatchupChannelName() {
    return this.catchupChannelName;
  }

  public final boolean fromSearch;
  public final boolean fromFavorites;

  public final boolean fromLiveTv;

  /** Stamped from a shared counter at construction, so otherwise identical requests still differ. */
  public final long launchId;

  /**
   * Each set bit in i replaces its argument with a default. For example, 4 sets headers to
   * kotlin.collections.MapsKt.emptyMap(), 16 sets streamId to null and 2048 sets the resume position to 0. So i = 20 resets
   * both headers and streamId. Bits 1, 2 and 8 are never tested. muted and fromLiveTv are always
   * false here. launchId is always taken fresh from PlaybackFactory.idCounter.
   */
  public PlaybackRequest(String url, String title, Map headers, Integer streamId, LiveHudInfo hud, List surfChannels, List recentChannels, String launchCategoryId, String progressType, String progressId, long resumePositionMs, boolean startFromBeginning, boolean isRecording, List upNext, Integer seriesStreamId, String seriesPosterUrl, Integer episodeSeason, Integer episodeNumber, boolean isCatchup, String catchupChannelName, boolean fromGuide, boolean fromSearch, boolean fromFavorites, String description, String seriesTitle, String seriesDescription, String profileId, int i) {
    // The bit for a parameter is 1 shifted left by that parameter's position in the primary
    // constructor: headers is at position 2 (bit 4), hud at 5 (bit 32), profileId at 28 (bit
    // 268435456). Bit 16777216 is the fromLiveTv position and is ignored here. Because
    // incrementAndGet runs on every call, two calls with identical arguments produce requests that
    // differ in launchId and so are not equal.
    this(url, title, (i & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : headers, false, (i & 16) != 0 ? null : streamId, (i & 32) != 0 ? null : hud, (i & 64) != 0 ? kotlin.collections.CollectionsKt.emptyList() : surfChannels, (i & 128) != 0 ? kotlin.collections.CollectionsKt.emptyList() : recentChannels, (i & 256) != 0 ? null : launchCategoryId, (i & 512) != 0 ? null : progressType, (i & 1024) != 0 ? null : progressId, (i & 2048) != 0 ? 0L : resumePositionMs, (i & 4096) != 0 ? false : startFromBeginning, (i & 8192) != 0 ? false : isRecording, (i & 16384) != 0 ? kotlin.collections.CollectionsKt.emptyList() : upNext, (i & 32768) != 0 ? null : seriesStreamId, (i & 65536) != 0 ? null : seriesPosterUrl, (i & 131072) != 0 ? null : episodeSeason, (i & 262144) != 0 ? null : episodeNumber, (i & 524288) != 0 ? false : isCatchup, (i & 1048576) != 0 ? null : catchupChannelName, (i & 2097152) != 0 ? false : fromGuide, (i & 4194304) != 0 ? false : fromSearch, (i & 8388608) != 0 ? false : fromFavorites, false, (i & 33554432) != 0 ? null : description, (i & 67108864) != 0 ? null : seriesTitle, (i & 134217728) != 0 ? null : seriesDescription, (i & 268435456) != 0 ? null : profileId, PlaybackFactory.idCounter.incrementAndGet());
  }

  /**
   * Copies [request] with a new hud, channel lists, live-TV flag and description; bits in [mask]
   * keep the original value of the matching field instead.
   */
  public static PlaybackRequest copy(PlaybackRequest request, LiveHudInfo hud, List surfChannels, List recentChannels, boolean fromLiveTv, String description, int mask) {
    // Mask bits use the same per-field values as the masked constructor; e.g. mask 32 | 2048 =
    // 2080 keeps the old hud and resume position but takes the new channel lists, live-TV flag and
    // description.
    LiveHudInfo newHud = (mask & 32) != 0 ? request.hud : hud;
    List newSurfChannels = (mask & 64) != 0 ? request.surfChannels : surfChannels;
    List newRecentChannels = (mask & 128) != 0 ? request.recentChannels : recentChannels;
    // These two fields have no replacement argument: without bits 2048 and 4096 they fall back to
    // 0 and false, so a copy made with mask 0 drops any resume point.
    long resumePositionMs = (mask & 2048) != 0 ? request.resumePositionMs : 0L;
    boolean startFromBeginning = (mask & 4096) != 0 ? request.startFromBeginning : false;
    boolean newFromLiveTv = (mask & 16777216) != 0 ? request.fromLiveTv : fromLiveTv;
    String newDescription = (mask & 33554432) != 0 ? request.description : description;
    // Each check throws if a value that hashCode later dereferences is null; hud and description
    // are not checked and may be null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request.url, "url");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request.title, "title");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request.headers, "headers");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSurfChannels, "surfChannels");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newRecentChannels, "recentChannels");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request.upNext, "upNext");
    // Every field not selected above, launchId included, is carried over unchanged, so no counter
    // value is consumed and the copy keeps its source's launch identity.
    return new PlaybackRequest(request.url, request.title, request.headers, request.muted, request.streamId, newHud, newSurfChannels, newRecentChannels, request.launchCategoryId, request.progressType, request.progressId, resumePositionMs, startFromBeginning, request.isRecording, request.upNext, request.seriesStreamId, request.seriesPosterUrl, request.episodeSeason, request.episodeNumber, request.isCatchup, request.catchupChannelName, request.fromGuide, request.fromSearch, request.fromFavorites, newFromLiveTv, newDescription, request.seriesTitle, request.seriesDescription, request.profileId, request.launchId);
  }

  @Override
  public String toString() {
    // Lists all 30 fields in primary-constructor order; nested values print through their own
    // toString.
    return "PlaybackRequest(url=" + this.url + ", title=" + this.title + ", headers=" + this.headers + ", muted=" + this.muted + ", streamId=" + this.streamId + ", hud=" + this.hud + ", surfChannels=" + this.surfChannels + ", recentChannels=" + this.recentChannels + ", launchCategoryId=" + this.launchCategoryId + ", progressType=" + this.progressType + ", progressId=" + this.progressId + ", resumePositionMs=" + this.resumePositionMs + ", startFromBeginning=" + this.startFromBeginning + ", isRecording=" + this.isRecording + ", upNext=" + this.upNext + ", seriesStreamId=" + this.seriesStreamId + ", seriesPosterUrl=" + this.seriesPosterUrl + ", episodeSeason=" + this.episodeSeason + ", episodeNumber=" + this.episodeNumber + ", isCatchup=" + this.isCatchup + ", catchupChannelName=" + this.catchupChannelName + ", fromGuide=" + this.fromGuide + ", fromSearch=" + this.fromSearch + ", fromFavorites=" + this.fromFavorites + ", fromLiveTv=" + this.fromLiveTv + ", description=" + this.description + ", seriesTitle=" + this.seriesTitle + ", seriesDescription=" + this.seriesDescription + ", profileId=" + this.profileId + ", launchId=" + this.launchId + ')';
  }

  @Override
  public int hashCode() {
    // Folds each field into the running total with multiplier 31: a null field adds 0 and a
    // boolean adds 1231 or 1237, as Boolean.hashCode does. url, title, headers, surfChannels,
    // recentChannels and upNext are read without null checks.
    int itemCount2 = ((((((((((((this.url.hashCode() * 31) + this.title.hashCode()) * 31) + this.headers.hashCode()) * 31) + (this.muted ? 1231 : 1237)) * 31) + (this.streamId == null ? 0 : this.streamId.hashCode())) * 31) + (this.hud == null ? 0 : this.hud.hashCode())) * 31) + this.surfChannels.hashCode()) * 31;
    int result = (itemCount2 + this.recentChannels.hashCode()) * 31;
    result = (result + (this.launchCategoryId == null ? 0 : this.launchCategoryId.hashCode())) * 31;
    result = (result + (this.progressType == null ? 0 : this.progressType.hashCode())) * 31;
    result = (result + (this.progressId == null ? 0 : this.progressId.hashCode())) * 31;
    // A long contributes its high and low 32 bits XORed, matching Long.hashCode.
    result = (result + (int) (this.resumePositionMs ^ (this.resumePositionMs >>> 32))) * 31;
    result = (result + (this.startFromBeginning ? 1231 : 1237)) * 31;
    result = (result + (this.isRecording ? 1231 : 1237)) * 31;
    result = (result + this.upNext.hashCode()) * 31;
    result = (result + (this.seriesStreamId == null ? 0 : this.seriesStreamId.hashCode())) * 31;
    result = (result + (this.seriesPosterUrl == null ? 0 : this.seriesPosterUrl.hashCode())) * 31;
    result = (result + (this.episodeSeason == null ? 0 : this.episodeSeason.hashCode())) * 31;
    result = (result + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode())) * 31;
    result = (result + (this.isCatchup ? 1231 : 1237)) * 31;
    result = (result + (this.catchupChannelName == null ? 0 : this.catchupChannelName.hashCode())) * 31;
    result = (result + (this.fromGuide ? 1231 : 1237)) * 31;
    result = (result + (this.fromSearch ? 1231 : 1237)) * 31;
    result = (result + (this.fromFavorites ? 1231 : 1237)) * 31;
    result = (result + (this.fromLiveTv ? 1231 : 1237)) * 31;
    result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
    result = (result + (this.seriesTitle == null ? 0 : this.seriesTitle.hashCode())) * 31;
    result = (result + (this.seriesDescription == null ? 0 : this.seriesDescription.hashCode())) * 31;
    result = (result + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
    // launchId is folded in last, so requests from separate masked-constructor calls usually hash
    // apart, which keeps hashCode consistent with equals.
    return result + (int) (this.launchId ^ (this.launchId >>> 32));
  }

  @Override
  public boolean equals(Object other) {
    // The same reference skips every comparison; otherwise all 30 fields must match.
    if (this != other) {
      if (!(other instanceof PlaybackRequest)) return false;
      PlaybackRequest that = (PlaybackRequest) other;
      // areEqual is null-safe, so two null values count as equal; the primitive fields compare
      // with !=.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url) || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.headers, that.headers) || this.muted != that.muted || !kotlin.jvm.internal.Intrinsics.areEqual(this.streamId, that.streamId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.hud, that.hud) || !kotlin.jvm.internal.Intrinsics.areEqual(this.surfChannels, that.surfChannels) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recentChannels, that.recentChannels) || !kotlin.jvm.internal.Intrinsics.areEqual(this.launchCategoryId, that.launchCategoryId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.progressType, that.progressType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.progressId, that.progressId) || this.resumePositionMs != that.resumePositionMs || this.startFromBeginning != that.startFromBeginning || this.isRecording != that.isRecording || !kotlin.jvm.internal.Intrinsics.areEqual(this.upNext, that.upNext) || !kotlin.jvm.internal.Intrinsics.areEqual(this.seriesStreamId, that.seriesStreamId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.seriesPosterUrl, that.seriesPosterUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.episodeSeason, that.episodeSeason) || !kotlin.jvm.internal.Intrinsics.areEqual(this.episodeNumber, that.episodeNumber) || this.isCatchup != that.isCatchup || !kotlin.jvm.internal.Intrinsics.areEqual(this.catchupChannelName, that.catchupChannelName) || this.fromGuide != that.fromGuide || this.fromSearch != that.fromSearch || this.fromFavorites != that.fromFavorites || this.fromLiveTv != that.fromLiveTv || !kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description) || !kotlin.jvm.internal.Intrinsics.areEqual(this.seriesTitle, that.seriesTitle) || !kotlin.jvm.internal.Intrinsics.areEqual(this.seriesDescription, that.seriesDescription) || !kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, that.profileId)) return false;
      // Compared after the content fields: two requests with identical content but different
      // launchIds are unequal.
      if (this.launchId != that.launchId) return false;
    }
    return true;
  }

  /**
   * Stores every argument as given, with no null checks or defaults; only calls made straight to
   * this constructor, or copy passing a source's values through it, can set muted to true.
   */
  public PlaybackRequest(
      String url,
      String title,
      Map headers,
      boolean muted,
      Integer streamId,
      LiveHudInfo hud,
      List surfChannels,
      List recentChannels,
      String launchCategoryId,
      String progressType,
      String progressId,
      long resumePositionMs,
      boolean startFromBeginning,
      boolean isRecording,
      List upNext,
      Integer seriesStreamId,
      String seriesPosterUrl,
      Integer episodeSeason,
      Integer episodeNumber,
      boolean isCatchup,
      String catchupChannelName,
      boolean fromGuide,
      boolean fromSearch,
      boolean fromFavorites,
      boolean fromLiveTv,
      String description,
      String seriesTitle,
      String seriesDescription,
      String profileId,
      long launchId) {
    this.url = url;
    this.title = title;
    this.headers = headers;
    this.muted = muted;
    this.streamId = streamId;
    this.hud = hud;
    this.surfChannels = surfChannels;
    this.recentChannels = recentChannels;
    this.launchCategoryId = launchCategoryId;
    this.progressType = progressType;
    this.progressId = progressId;
    this.resumePositionMs = resumePositionMs;
    this.startFromBeginning = startFromBeginning;
    this.isRecording = isRecording;
    this.upNext = upNext;
    this.seriesStreamId = seriesStreamId;
    this.seriesPosterUrl = seriesPosterUrl;
    this.episodeSeason = episodeSeason;
    this.episodeNumber = episodeNumber;
    this.isCatchup = isCatchup;
    this.catchupChannelName = catchupChannelName;
    this.fromGuide = fromGuide;
    this.fromSearch = fromSearch;
    this.fromFavorites = fromFavorites;
    this.fromLiveTv = fromLiveTv;
    this.description = description;
    this.seriesTitle = seriesTitle;
    this.seriesDescription = seriesDescription;
    this.profileId = profileId;
    this.launchId = launchId;
  }
}
