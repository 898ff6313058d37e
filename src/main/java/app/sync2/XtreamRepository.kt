package app.sync2

import android.content.Context
import android.database.Cursor
import androidx.room.InvalidationTracker
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import app.brisatro.mobile.data.local.XtreamDatabase
import app.channel.runDaoActionsForKey
import app.channel.CategoryEntity
import app.channel.ChannelEntity
import app.channel.EpgEntity
import app.channel.EpgStageEntity
import app.channel.ShortEpgEntity
import app.channel.StorageUtils
import app.channel.VodEntity
import app.channel.fetchPrograms
import app.iptv.model.AccountInfo
import app.iptv.model.Category
import app.iptv.model.Episode
import app.iptv.model.ChannelInfo
import app.iptv.model.ChannelRuleOps
import app.iptv.model.LiveSearchResult
import app.iptv.model.PlaybackSource
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.iptv.model.RecentItem
import app.iptv.model.ServerDetails
import app.iptv.model.StreamType
import app.iptv.model.VodDetail
import app.iptv.model.VodItem
import app.iptv.model.YearParser
import app.playback2.PlaybackStateHolder
import app.playback2.RunGuard
import app.prefs.ApiRepository
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import app.playback.ShellLambdaDispatch
import app.iptv.model.ChannelRule
import app.iptv.model.ChannelRules
import app.xtream.AllEpgLoader
import app.xtream.ChannelListLoader
import app.xtream.ShortEpgLoader
import app.xtream.StalkerPortalClient
import app.xtream.StreamLinkCreator
import app.xtream.XmltvLoader
import app.xtream.XtreamApi
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * The app's one catalogue repository: provider accounts and stream addresses, the catalogue sync
 * (categories, live channels, movies and series of Xtream and Stalker providers into the
 * categories, channels and vod_items tables), the guide (XMLTV / Stalker EPG into epg through
 * epg_stage, per-channel short EPG into short_epg), searches, favourites and recently viewed.
 *
 * Storage conventions: a channel's epgChannelId and every programme's id and channelEpgId carry the
 * profile prefix `@<len>:<profileId>` (StorageUtils.prefixedId), so two providers with the same
 * XMLTV ids never share or overwrite programmes, and a profile's guide can be replaced on its own.
 * Stalker items get stable ids from StorageUtils.hashPortalId(portal URL, item id).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class XtreamRepository(
    @JvmField val xtreamApi: XtreamApi,
    @JvmField val stalker: StalkerPortalClient,
    @JvmField val database: XtreamDatabase,
    @JvmField val session: ApiRepository,
    @JvmField val runGuard: RunGuard,
    @JvmField val playback: PlaybackStateHolder,
    @JvmField val recentRepository: RecentRepository,
    @JvmField val contentRepository: ContentRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
) {
    /** Result of [syncLiveStreams]: how many channels were stored, and the category errors passed through. */
    class LiveSyncResult(@JvmField val total: Int, @JvmField val errors: List<Throwable>)

    /**
     * Whether adult content is hidden: the hidden flag of the wildcard adult category rule
     * (ChannelRuleOps.WILDCARD_ADULT_RULE, set by ContentRepository.updateAvailability) in the
     * stored category rules; false when there is none. The category and feed queries
     * (CategoryQueryLoader, CategoryTitleLoader) rebuild on each change.
     */
    @JvmField val hideAdultFlow: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val rules = ChannelRules.parseRulesWithMapper(prefs[BrowsingPreferenceKeys.categoryRulesJson], ShellLambdaDispatch(10))
        (rules[ChannelRuleOps.WILDCARD_ADULT_RULE] as ChannelRule?)?.hidden?.value ?: false
    }.distinctUntilChanged()

    /** Server time zones learnt from player_api.php, by profile id; timeshift start times are written in them. */
    private val serverZones = ConcurrentHashMap<String, TimeZone>()

    /** When each profile's guide was last imported (ms), for [refreshEpg] without force. */
    private val lastEpgImport = ConcurrentHashMap<String, Long>()

    /** One Stalker EPG request at a time per portal session. */
    private val stalkerEpgMutex = Mutex()

    // ---------------------------------------------------------------- accounts and stream URLs

    private suspend fun profiles(): List<Profile> = session.accountFlow.first()

    /** The saved provider with this id, or null when it was removed. */
    suspend fun findAccount(profileId: String?): Profile? =
        if (profileId == null) null else profiles().firstOrNull { it.id == profileId }

    /** Same as [findAccount]. */
    suspend fun getProfile(profileId: String?): Profile? = findAccount(profileId)

    /** Same as [findAccount]. */
    suspend fun findProfile(profileId: String?): Profile? = findAccount(profileId)

    private fun isStalker(profile: Profile) = profile.providerType == ProviderType.STALKER

    /** A portal link for a channel's or movie's cmd (create_link), with one re-handshake on an expired session. */
    private suspend fun stalkerLink(profile: Profile, isVod: Boolean, cmd: String?): PlaybackSource {
        val command = cmd?.takeIf { it.isNotBlank() } ?: error("This item has no stream command from the portal")
        val url = stalker.withToken(profile) { token -> StreamLinkCreator(isVod, stalker, command, profile).create(token) }
        return PlaybackSource(url)
    }

    /** The live address of [channel]: /live/u/p/<id>.ts for Xtream, a create_link address for Stalker. */
    suspend fun buildStreamUrl(profile: Profile, channel: ChannelInfo): PlaybackSource =
        if (isStalker(profile)) stalkerLink(profile, false, channel.streamCmd)
        // The Stream engine setting (stream_engine): "hls" plays the m3u8 playlist, anything else the MPEG-TS stream.
        else PlaybackSource(profile.liveStreamUrl(channel.streamId, if (session.decoderMode.first() == "hls") "m3u8" else "ts"))

    /** The movie address of [item] with container [ext] (the item's own, then mp4). */
    suspend fun buildMovieStreamUrl(profile: Profile, item: VodItem, ext: String?): PlaybackSource =
        buildMovieStreamUrl(profile, item.streamId, ext ?: item.containerExt, item.streamCmd)

    /** The movie address of stream [streamId]: /movie/u/p/<id>.<ext> for Xtream, create_link for Stalker. */
    suspend fun buildMovieStreamUrl(profile: Profile, streamId: Int, ext: String?, streamCmd: String?): PlaybackSource =
        if (isStalker(profile)) stalkerLink(profile, true, streamCmd)
        else PlaybackSource(profile.movieStreamUrl(streamId, ext?.takeIf { it.isNotBlank() } ?: "mp4"))

    /** The episode address /series/u/p/<episodeId>.<ext> (mkv when no container is known). Xtream only. */
    suspend fun buildSeriesUrl(profile: Profile, episodeId: Int, ext: String?): PlaybackSource {
        if (isStalker(profile)) error("Episodes can only be played from an Xtream provider")
        return PlaybackSource(profile.seriesStreamUrl(episodeId, ext?.takeIf { it.isNotBlank() } ?: "mkv"))
    }

    /** The playable address of a catalogue item: movies directly; series have no address of their own. */
    suspend fun resolveStreamUrl(profile: Profile, item: VodItem, ext: String?): PlaybackSource {
        if (item.isSeries) error("A series is played one episode at a time")
        return buildMovieStreamUrl(profile, item, ext)
    }

    /**
     * The catch-up address of the programme [startSec]..[endSec] on [channel]:
     * /timeshift/u/p/<minutes>/<yyyy-MM-dd:HH-mm>/<id>.ts with the start in the server's zone.
     * Null for Stalker portals, for channels without archive and for starts outside the archive.
     */
    suspend fun resolveTimeshiftUrl(profile: Profile, channel: ChannelInfo, startSec: Long, endSec: Long): PlaybackSource? {
        if (isStalker(profile)) return null
        val now = System.currentTimeMillis() / 1000
        if (!channel.isWithinArchive(0, startSec, now)) return null
        val minutes = (((endSec - startSec).coerceAtLeast(60L) + 59L) / 60L).toInt()
        return PlaybackSource(profile.timeshiftUrl(channel.streamId, startSec, minutes, serverZone(profile)))
    }

    /** The server's zone from player_api.php (asked once per profile); the device zone if the server gives none. */
    private suspend fun serverZone(profile: Profile): TimeZone {
        serverZones[profile.id]?.let { return it }
        val id = runCatching { xtreamApi.getAccountInfo(profile).second.timezone }.getOrNull()
        val zone = id?.takeIf { it.isNotBlank() }?.let { TimeZone.getTimeZone(it) } ?: return TimeZone.getDefault()
        serverZones[profile.id] = zone
        return zone
    }

    // ---------------------------------------------------------------- details

    /** Seasons and episodes of a series (get_series_info). */
    suspend fun fetchSeriesInfo(profile: Profile, item: VodItem): VodDetail {
        if (isStalker(profile)) error("Series details need an Xtream provider")
        return xtreamApi.getSeriesInfo(profile, item.streamId).withProfile(profile)
    }

    /** Details of a movie (get_vod_info) or a series (get_series_info). */
    suspend fun loadDetail(profile: Profile, item: VodItem): VodDetail =
        if (item.isSeries) fetchSeriesInfo(profile, item)
        else {
            if (isStalker(profile)) error("Movie details need an Xtream provider")
            xtreamApi.getVodInfo(profile, item.streamId).withProfile(profile)
        }

    private fun VodDetail.withProfile(profile: Profile) = VodDetail(
        streamId, title, posterUrl, backdropUrl, plot, cast, director, genre, releaseDate, duration, rating,
        containerExt, isSeries, seasons, tmdbId, profile.id,
    )

    // ---------------------------------------------------------------- catalogue sync

    /**
     * Replaces the profile's live, movie and series categories (Stalker: live genres and movie
     * categories). Each kind fails on its own; the errors are returned for [syncLiveStreams].
     * Hidden and locked flags the user set survive the refresh.
     */
    suspend fun syncCategories(profile: Profile): List<Throwable> {
        val errors = ArrayList<Throwable>()
        val kinds = if (isStalker(profile)) listOf("LIVE", "VOD") else listOf("LIVE", "VOD", "SERIES")
        val dao = database.categoryDao()
        val hidden = dao.getHiddenCategoryIds(profile.id).toHashSet()
        val locked = dao.getLockedCategoryIds(profile.id).toHashSet()
        for (kind in kinds) {
            val fetched = try {
                when {
                    isStalker(profile) && kind == "LIVE" -> stalker.fetchLiveChannels(profile)
                    isStalker(profile) -> stalker.fetchVodItems(profile)
                    else -> xtreamApi.getCategories(profile, kind)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                errors += e
                continue
            }
            val rows = fetched.map {
                CategoryEntity(it.id, it.profileId, it.kind, it.categoryId, it.name, it.sortOrder,
                    it.id in hidden, it.id in locked, ChannelRuleOps.isAdultName(it.name))
            }
            database.withTransaction {
                executeNow("DELETE FROM categories WHERE profileId = ? AND kind = ?", profile.id, kind)
                dao.upsertAdapter.upsert(rows)
            }
        }
        return errors
    }

    /**
     * Replaces the profile's live channels (get_live_streams, or the portal's channel list).
     * Favourite, locked and hidden flags survive; a failed download throws and keeps the old list.
     */
    suspend fun syncLiveStreams(profile: Profile, categoryErrors: List<Throwable> = emptyList()): LiveSyncResult {
        val fetched = if (isStalker(profile)) stalkerChannels(profile) else xtreamApi.liveStreams(profile)
        val dao = database.channelDao()
        val favorites = dao.getFavoriteStreamIds(profile.id).toHashSet()
        val hidden = dao.getHiddenStreamIds(profile.id).toHashSet()
        val locked = dao.getLockedStreamIds(profile.id).toHashSet()
        val adultCategories = adultCategoryIds(profile.id, "LIVE")
        val rows = fetched.map {
            ChannelEntity(
                it.streamId, profile.id, it.name, it.number, it.logoUrl, it.categoryId,
                it.epgChannelId?.let { epg -> StorageUtils.prefixedId(profile.id, epg) },
                it.streamId in favorites, it.streamId in locked, it.streamId in hidden,
                it.streamCmd, it.archiveDays, it.adult || it.categoryId in adultCategories,
            )
        }
        database.withTransaction {
            executeNow("DELETE FROM channels WHERE profileId = ?", profile.id)
            dao.insertAll(rows)
        }
        // The profile's adult groups (flagged categories, groups of mostly adult titles) follow the new rows.
        runDaoActionsForKey(database.adultGroupDao(), profile.id)
        return LiveSyncResult(rows.size, categoryErrors)
    }

    /** Stalker channels (get_all_channels, else get_ordered_list) as channel rows; the portal id is the EPG id. */
    private suspend fun stalkerChannels(profile: Profile): List<ChannelEntity> {
        val portal = StalkerPortalClient.buildPortalUrl(profile)
        val raw = stalker.withToken(profile) { token -> ChannelListLoader(stalker, profile).load(token) }
        return (0 until raw.length()).mapNotNull { i ->
            val item = raw.optJSONObject(i) ?: return@mapNotNull null
            val id = item.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null
            ChannelEntity(
                StorageUtils.hashPortalId(portal, id), profile.id, item.optString("name").ifBlank { "Channel $id" },
                item.optString("number").toIntOrNull() ?: (i + 1), item.optString("logo").takeIf { it.isNotBlank() },
                item.optString("tv_genre_id").takeIf { it.isNotBlank() }, id,
                item.optString("cmd").takeIf { it.isNotBlank() },
                if (item.optString("tv_archive") == "1") 1 else 0, 0,
            )
        }
    }

    /**
     * Replaces the profile's movies ([series] false) or series ([series] true). With [clearFirst]
     * the old rows go before the download, so a failed download leaves none; otherwise they are
     * swapped in one transaction after it. Favourites survive. Stalker portals have no series here.
     */
    suspend fun syncVodAndSeries(profile: Profile, series: Boolean, clearFirst: Boolean = false) {
        val flag = if (series) 1 else 0
        val favorites = queryList(
            "SELECT streamId FROM vod_items WHERE profileId = ? AND isSeries = ? AND favorite = 1", profile.id, flag,
        ) { it.getInt(0) }.toHashSet()
        if (clearFirst) execute("DELETE FROM vod_items WHERE profileId = ? AND isSeries = ?", profile.id, flag)
        val fetched = when {
            isStalker(profile) && series -> emptyList()
            isStalker(profile) -> stalkerMovies(profile)
            series -> xtreamApi.series(profile)
            else -> xtreamApi.vodStreams(profile)
        }
        val adultCategories = adultCategoryIds(profile.id, if (series) "SERIES" else "VOD")
        val rows = fetched.map {
            VodEntity(it.rowId, it.streamId, profile.id, it.name, it.posterUrl, it.categoryId, it.rating, it.quality,
                it.year, it.containerExt, it.isSeries, it.streamId in favorites, it.streamCmd,
                it.adult || it.categoryId in adultCategories)
        }
        database.withTransaction {
            executeNow("DELETE FROM vod_items WHERE profileId = ? AND isSeries = ?", profile.id, flag)
            database.vodDao().insertAll(rows)
        }
        runDaoActionsForKey(database.adultGroupDao(), profile.id)
    }

    /** Every page of the portal's movie list (get_ordered_list p=1, 2, ... until a page comes back empty or repeats). */
    private suspend fun stalkerMovies(profile: Profile): List<VodEntity> {
        val portal = StalkerPortalClient.buildPortalUrl(profile)
        val seen = HashSet<String>()
        val out = ArrayList<VodEntity>()
        var page = 1
        while (page <= 500) {
            val items: JSONArray = stalker.withToken(profile) { token ->
                stalker.requestData(token, profile, "vod", "get_ordered_list", mapOf("p" to page.toString()))
            }
            var added = 0
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                val id = item.optString("id").takeIf { it.isNotBlank() } ?: continue
                if (!seen.add(id)) continue
                added++
                val streamId = StorageUtils.hashPortalId(portal, id)
                out += VodEntity(
                    "m:$streamId", streamId, profile.id, item.optString("name").ifBlank { "Movie $id" },
                    item.optString("screenshot_uri").takeIf { it.isNotBlank() },
                    item.optString("category_id").takeIf { it.isNotBlank() },
                    item.optString("rating_imdb").toFloatOrNull(), null,
                    YearParser.extractYear(item.optString("year")) ?: YearParser.extractYear(item.optString("release_date")),
                    "mp4", false, item.optString("cmd").takeIf { it.isNotBlank() }, 0,
                )
            }
            if (added == 0) break
            page++
        }
        return out
    }

    /** One stored movie ([isSeries] false) or series of a profile (any profile for null), or null. */
    suspend fun findVodItem(streamId: Int, isSeries: Boolean, profileId: String?): VodItem? {
        val names = profileNames()
        return queryList(
            "SELECT * FROM vod_items WHERE streamId = ? AND isSeries = ? AND (? IS NULL OR profileId = ?) LIMIT 1",
            streamId, if (isSeries) 1 else 0, profileId, profileId,
        ) { vodItem(it, names) }.firstOrNull()
    }

    /** Whether the profile has any movies ([isSeries] false) or series stored. */
    suspend fun hasVodItems(profile: Profile, isSeries: Boolean): Boolean =
        queryList("SELECT 1 FROM vod_items WHERE profileId = ? AND isSeries = ? LIMIT 1", profile.id, if (isSeries) 1 else 0) { 1 }
            .isNotEmpty()

    /** Whether the profile has any live channels stored. */
    suspend fun hasChannels(profileId: String?): Boolean =
        profileId != null && queryList("SELECT 1 FROM channels WHERE profileId = ? LIMIT 1", profileId) { 1 }.isNotEmpty()

    private suspend fun adultCategoryIds(profileId: String, kind: String): Set<String> =
        queryList("SELECT categoryId FROM categories WHERE profileId = ? AND kind = ? AND adult = 1", profileId, kind) {
            it.getString(0)
        }.toHashSet()

    // ---------------------------------------------------------------- guide

    /**
     * Imports the profile's guide for 12 hours back to 3 days ahead ([syncProfileEpg] for all its
     * channels). Without [force], a profile imported less than an hour ago is skipped. Returns the
     * number of programmes downloaded.
     */
    suspend fun refreshEpg(profile: Profile, force: Boolean = false): Int {
        val nowMs = System.currentTimeMillis()
        val last = lastEpgImport[profile.id] ?: 0L
        if (!force && last > 0 && nowMs - last in 0 until 3_600_000L) return 0
        val now = nowMs / 1000
        val count = syncProfileEpg(profile, null, now - 12 * 3600L, now + 3 * 86400L)
        lastEpgImport[profile.id] = nowMs
        return count
    }

    /**
     * Downloads the guide of [profile] for [fromSec]..[untilSec] into epg_stage, then commits it to
     * epg (fetchPrograms). Xtream: the streamed XMLTV file; Stalker: the short EPG of each channel.
     * With [channelEpgIds] (raw provider ids) only those channels are imported and the rest of
     * the profile's guide stays; without, the profile's old programmes are replaced.
     *
     * While the file streams, programmes overlapping the next hours ([flushPending]) go straight
     * into epg so the guide fills before the import ends; staging happens in batches of 2000, with
     * a 1.5 s pause between batches while something plays.
     */
    suspend fun syncProfileEpg(profile: Profile, channelEpgIds: List<String>?, fromSec: Long, untilSec: Long): Int {
        val wanted = channelEpgIds?.toHashSet()
        val dao = database.epgDao()
        var count = 0
        execute("DELETE FROM epg_stage")
        val now = System.currentTimeMillis() / 1000
        val visible = Window(now - 3600L, now + 4 * 3600L)
        val matches = ArrayList<EpgEntity>()
        val pending = ArrayList<EpgEntity>()
        val lastFlush = Ref.LongRef().apply { element = System.currentTimeMillis() }
        val flushClock = Ref.LongRef().apply { element = System.currentTimeMillis() }
        val writePending: suspend () -> Unit = {
            val rows = pending.map { prefixed(profile, it) }
            database.withTransaction { dao.insertAdapter.insert(rows) }
            count += rows.size
            pending.clear()
        }
        val collect: suspend (List<EpgEntity>) -> Unit = { batch ->
            val rows = batch.filter { wanted == null || it.channelEpgId in wanted }
            for (e in rows) {
                if (e.startEpochSeconds < visible.untilEpochSeconds && e.endEpochSeconds > visible.fromEpochSeconds) {
                    matches += EpgEntity.copyWithIds(e, StorageUtils.prefixedId(profile.id, e.id), StorageUtils.prefixedId(profile.id, e.channelEpgId))
                }
            }
            if (matches.size >= 400 || System.currentTimeMillis() - lastFlush.element >= 2000) flushPending(matches, lastFlush)
            pending += rows
            if (pending.size >= 2000) {
                writePending()
                if (playback.state.value == true) delay(1500)
            }
            awaitThrottle(flushClock)
        }
        if (isStalker(profile)) {
            val ids = wanted?.toList() ?: queryList(
                "SELECT epgChannelId FROM channels WHERE profileId = ? AND epgChannelId IS NOT NULL", profile.id,
            ) { unprefixed(profile, it.getString(0)) }
            val programs = AllEpgLoader(ids, stalkerEpgMutex, stalker, profile).load()
            collect(programs.filter { it.endEpochSeconds >= fromSec && it.startEpochSeconds <= untilSec })
        } else {
            withContext(Dispatchers.IO) {
                XmltvLoader(profile, xtreamApi, fromSec, untilSec, false).load { batch -> collect(batch) }
            }
        }
        flushPending(matches, lastFlush)
        if (pending.isNotEmpty()) writePending()
        fetchPrograms(dao, wanted == null, fromSec, untilSec, StorageUtils.prefixedId(profile.id, ""))
        return count
    }

    /**
     * Writes the gathered programmes of the visible hours straight into epg (insert or replace),
     * empties [matches] and restarts the [lastFlush] clock.
     */
    suspend fun flushPending(matches: ArrayList<EpgEntity>, lastFlush: Ref.LongRef) {
        if (matches.isNotEmpty()) {
            val rows = ArrayList<EpgEntity>(matches)
            matches.clear()
            database.withTransaction { database.epgDao().replaceAdapter.insert(rows) }
        }
        lastFlush.element = System.currentTimeMillis()
    }

    /** Lets other coroutines run at least every 250 ms of a long import ([flushClock] holds the last yield). */
    suspend fun awaitThrottle(flushClock: Ref.LongRef) {
        val now = System.currentTimeMillis()
        if (now - flushClock.element >= 250L) {
            flushClock.element = now
            yield()
        }
    }

    /** A downloaded programme as an epg_stage row under the profile's prefix. */
    private fun prefixed(profile: Profile, e: EpgEntity) = EpgStageEntity(
        StorageUtils.prefixedId(profile.id, e.id), StorageUtils.prefixedId(profile.id, e.channelEpgId),
        e.title, e.description, e.startEpochSeconds, e.endEpochSeconds, e.year,
    )

    private fun unprefixed(profile: Profile, id: String): String =
        StorageUtils.prefixedId(profile.id, "").let { prefix -> if (id.startsWith(prefix)) id.substring(prefix.length) else id }

    /**
     * Fetches the short EPG of one channel fresh from the provider (get_short_epg; Stalker: the
     * portal's short EPG of that channel). Programme ids are "<streamId>:<start>".
     */
    suspend fun mergeEpgPrograms(profile: Profile, streamId: Int): List<EpgEntity> {
        if (isStalker(profile)) {
            val raw = queryList(
                "SELECT epgChannelId FROM channels WHERE profileId = ? AND streamId = ?", profile.id, streamId,
            ) { it.getString(0) }.firstOrNull() ?: return emptyList()
            val channelId = unprefixed(profile, raw)
            return stalker.withToken(profile) { token -> ShortEpgLoader(stalker, channelId, profile).load(token) }
        }
        return xtreamApi.getShortEpg(profile, streamId, 8).map {
            EpgEntity(it.id, it.channelEpgId, it.title, it.description, it.startEpochSeconds, it.endEpochSeconds, it.year)
        }
    }

    /** Up to 8 guide programmes of [channel] that have not ended at [nowSec], earliest first. */
    suspend fun loadEpgForChannel(channel: ChannelInfo, nowSec: Long): List<EpgEntity> {
        val epgId = channel.epgChannelId ?: return emptyList()
        return database.epgDao().getUpcomingPrograms(epgId, nowSec)
    }

    /** Replaces the stored short EPG of one channel with [programs]. */
    suspend fun storeEpgPrograms(profile: Profile, streamId: Int, programs: List<EpgEntity>) {
        val fetchedAt = System.currentTimeMillis() / 1000
        val rows = programs.map {
            ShortEpgEntity(it.id, profile.id, streamId, it.channelEpgId, it.title, it.description,
                it.startEpochSeconds, it.endEpochSeconds, fetchedAt, it.year)
        }
        database.withTransaction {
            executeNow("DELETE FROM short_epg WHERE profileId = ? AND streamId = ?", profile.id, streamId)
            database.shortEpgDao().insertAll(rows)
        }
    }

    /** Programmes overlapping [fromSec]..[untilSec] of one profile (all profiles for null), by start. */
    suspend fun programsFor(profileId: String?, fromSec: Long, untilSec: Long): List<EpgEntity> =
        programs(profileId, null, fromSec, untilSec)

    /** Programmes overlapping the window whose title contains [query] (case-insensitive); all of them for a blank query. */
    suspend fun searchPrograms(profileId: String?, query: String, fromSec: Long, untilSec: Long): List<EpgEntity> =
        programs(profileId, query.trim().takeIf { it.isNotEmpty() }, fromSec, untilSec)

    private suspend fun programs(profileId: String?, query: String?, fromSec: Long, untilSec: Long): List<EpgEntity> {
        val args = ArrayList<Any?>()
        val sql = StringBuilder("SELECT * FROM epg WHERE endEpochSeconds > ? AND startEpochSeconds < ?")
        args += fromSec; args += untilSec
        if (profileId != null && knownProfile(profileId)) {
            val prefix = StorageUtils.prefixedId(profileId, "")
            sql.append(" AND substr(channelEpgId, 1, length(?)) = ?"); args += prefix; args += prefix
        }
        if (query != null) { sql.append(" AND INSTR(LOWER(title), LOWER(?)) > 0"); args += query }
        sql.append(" ORDER BY startEpochSeconds")
        return queryList(sql.toString(), *args.toTypedArray()) { epg(it) }
    }

    private suspend fun knownProfile(profileId: String) = profiles().any { it.id == profileId }

    /**
     * The guide of one profile (all saved profiles for null) for [fromSec]..[untilSec], importing
     * first where the stored guide has nothing in that range, or everywhere with [forceRefresh].
     * A failed import leaves what is stored.
     */
    suspend fun loadProfileAccounts(profileId: String?, forceRefresh: Boolean, fromSec: Long, untilSec: Long): List<EpgEntity> {
        val targets = profiles().filter { profileId == null || it.id == profileId }
        for (profile in targets) {
            if (forceRefresh || !hasEpgInRange(fromSec, untilSec, profile.id)) {
                try {
                    refreshEpg(profile, force = forceRefresh)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The stored guide is shown as it is.
                }
            }
        }
        return programsFor(profileId, fromSec, untilSec)
    }

    /** Stream ids of one profile whose short EPG was fetched at or after [sinceSec]. */
    suspend fun loadRecentlyFetchedStreamIds(profileId: String, sinceSec: Long): List<Int> =
        queryList("SELECT DISTINCT streamId FROM short_epg WHERE profileId = ? AND fetchedAt >= ?", profileId, sinceSec) {
            it.getInt(0)
        }

    /** Whether any programme overlaps [fromSec]..[untilSec] (in one profile's guide, or any for null). */
    suspend fun hasEpgInRange(fromSec: Long, untilSec: Long, profileId: String?): Boolean {
        val prefix = profileId?.let { StorageUtils.prefixedId(it, "") } ?: ""
        return queryList(
            "SELECT 1 FROM epg WHERE endEpochSeconds > ? AND startEpochSeconds < ? AND substr(channelEpgId, 1, length(?)) = ? LIMIT 1",
            fromSec, untilSec, prefix, prefix,
        ) { 1 }.isNotEmpty()
    }

    /** The description of programme [id] (guide first, then short EPG), or null. */
    suspend fun loadEpgDescription(id: String): String? =
        queryList("SELECT description FROM epg WHERE id = ?", id) { it.getString(0) }.firstOrNull()
            ?: queryList("SELECT description FROM short_epg WHERE id = ?", id) { it.getString(0) }.firstOrNull()

    // ---------------------------------------------------------------- search and lists

    /** Stream ids of channels whose name, or a programme airing now, matches [query]; empty for a blank query. */
    suspend fun liveSearch(query: String): LiveSearchResult {
        val q = query.trim()
        if (q.isEmpty()) return LiveSearchResult()
        val now = System.currentTimeMillis() / 1000
        val ids = queryList(
            "SELECT c.streamId FROM channels c WHERE c.hidden = 0 AND (INSTR(LOWER(c.name), LOWER(?)) > 0 OR EXISTS (" +
                "SELECT 1 FROM epg e WHERE e.channelEpgId = c.epgChannelId AND e.startEpochSeconds <= ? AND e.endEpochSeconds > ? " +
                "AND INSTR(LOWER(e.title), LOWER(?)) > 0)) ORDER BY c.number",
            q, now, now, q,
        ) { it.getInt(0) }
        return LiveSearchResult(q, ids.distinct(), null)
    }

    /** Movies ([isSeries] false) or series whose name contains [query], across profiles, updated on change. */
    fun searchChannels(query: String, isSeries: Boolean): Flow<List<VodItem>> =
        tableFlow("vod_items").mapLatest {
            val names = profileNames()
            queryList(
                "SELECT * FROM vod_items WHERE isSeries = ? AND INSTR(LOWER(name), LOWER(?)) > 0 ORDER BY name",
                if (isSeries) 1 else 0, query.trim(),
            ) { vodItem(it, names) }
        }

    /**
     * The movies ([isSeries] false) or series of one category of [profile] (all of them for a null
     * category or "__all_connections__"), in name order, updated on change.
     */
    fun vodItemsOf(profile: Profile, categoryId: String?, isSeries: Boolean): Flow<List<VodItem>> =
        tableFlow("vod_items").mapLatest {
            val names = profileNames()
            val all = categoryId == null || categoryId == "__all_connections__"
            queryList(
                // A category chip's id is "<kind>:<category>", as the Xtream and Stalker clients key categories.
                "SELECT * FROM vod_items WHERE profileId = ? AND isSeries = ? AND (? OR ? || categoryId = ?) ORDER BY name",
                profile.id, if (isSeries) 1 else 0, if (all) 1 else 0, if (isSeries) "SERIES:" else "VOD:", categoryId ?: "",
            ) { vodItem(it, names) }
        }

    /**
     * Catalogue items that could be a TV episode titled [title]: movies whose name contains the
     * title, those naming season [season] ("S01", "S1 ", "Season 1") first.
     */
    fun searchEpisodes(title: String, season: Int): Flow<List<VodItem>> =
        searchChannels(title, false).mapLatest { items ->
            val marks = listOf("s%02d".format(season), "s$season ", "season $season")
            items.sortedBy { item -> if (marks.any { item.name.lowercase().contains(it) }) 0 else 1 }
        }

    /**
     * The visible categories of one kind across profiles, in provider order, updated on change;
     * adult ones (flagged or in adult_groups) are left out while adult content is hidden.
     */
    fun categoriesOf(type: StreamType): Flow<List<Category>> =
        combine(tableFlow("categories", "adult_groups"), hideAdultFlow) { _, hideAdult -> hideAdult }.mapLatest { hideAdult ->
            queryList(
                "SELECT id, name, locked, profileId FROM categories c WHERE kind = ? AND hidden = 0 AND NOT (? AND (adult = 1 " +
                    "OR categoryId IN (SELECT categoryId FROM adult_groups a WHERE a.profileId = c.profileId AND a.kind = c.kind))) ORDER BY profileId, sortOrder",
                type.name, hideAdult,
            ) { Category(it.getString(0), it.getString(1), type, it.getInt(2) != 0, it.getString(3)) }
        }

    /** Favourite live channels across profiles (adult ones not while adult content is hidden), in channel-number order, updated on change. */
    fun favoriteChannels(): Flow<List<ChannelInfo>> =
        combine(tableFlow("channels", "categories", "adult_groups"), hideAdultFlow) { _, hideAdult -> hideAdult }.mapLatest { hideAdult ->
            val names = profileNames()
            queryList("SELECT ch.*, $IN_LOCKED_GROUP FROM channels ch WHERE favorite = 1 AND NOT (? AND $ADULT_CHANNEL) ORDER BY number", hideAdult) { channelInfo(it, names) }
        }

    /**
     * One live channel by stream id within [profileId] (any profile when null), as the tune and
     * reminder paths look it up; null when the profile has no such channel.
     */
    suspend fun findChannel(profileId: String?, streamId: Int): ChannelInfo? {
        val names = profileNames()
        return queryList(
            "SELECT ch.*, $IN_LOCKED_GROUP FROM channels ch WHERE streamId = ? AND (? IS NULL OR profileId = ?) LIMIT 1", streamId, profileId, profileId,
        ) { channelInfo(it, names) }.firstOrNull()
    }

    /** Every visible live channel of all profiles, in channel-number order, updated on change. */
    fun liveChannels(): Flow<List<ChannelInfo>> =
        combine(tableFlow("channels", "categories", "adult_groups"), hideAdultFlow) { _, hideAdult -> hideAdult }.mapLatest { hideAdult ->
            val names = profileNames()
            queryList(
                "SELECT ch.*, $IN_LOCKED_GROUP " +
                    "FROM channels ch WHERE ch.hidden = 0 AND NOT (? AND $ADULT_CHANNEL) ORDER BY ch.number",
                hideAdult,
            ) { channelInfo(it, names) }
        }

    /** Visible live channels of [profile] whose name contains [query], in channel-number order, updated on change. */
    fun channelsMatching(profile: Profile, query: String): Flow<List<ChannelInfo>> =
        combine(tableFlow("channels", "categories", "adult_groups"), hideAdultFlow) { _, hideAdult -> hideAdult }.mapLatest { hideAdult ->
            val names = profileNames()
            queryList(
                "SELECT ch.*, $IN_LOCKED_GROUP FROM channels ch WHERE ch.profileId = ? AND ch.hidden = 0 AND NOT (? AND $ADULT_CHANNEL) " +
                    "AND INSTR(LOWER(ch.name), LOWER(?)) > 0 ORDER BY ch.number",
                profile.id, hideAdult, query.trim(),
            ) { channelInfo(it, names) }
        }

    /** [favoriteChannels] as a property. */
    val favoriteChannelsFlow: Flow<List<ChannelInfo>> get() = favoriteChannels()

    /** Whether a category counts as adult: flagged at sync or named so. */
    suspend fun isAdultCategory(category: Category): Boolean =
        ChannelRuleOps.isAdultName(category.name) || queryList(
            "SELECT adult FROM categories WHERE profileId = ? AND id = ?", category.profileId ?: "", category.id,
        ) { it.getInt(0) != 0 }.firstOrNull() == true

    /** Shows or hides one category. */
    suspend fun updateCategoryVisibility(category: Category, hidden: Boolean) =
        execute("UPDATE categories SET hidden = ? WHERE profileId = ? AND id = ?", if (hidden) 1 else 0, category.profileId ?: "", category.id)

    /**
     * Hides or shows a live channel (all profiles for a null [profileId]): recorded as a channel
     * rule, which is applied to the channels table and pushed to the account (ContentRepository).
     */
    suspend fun setChannelHidden(streamId: Int, hidden: Boolean, profileId: String?) {
        for (id in ruleProfiles(profileId)) contentRepository.updateStatus(id, streamId, hidden, null)
    }

    /** Locks or unlocks a live channel behind the parental PIN, as a channel rule like [setChannelHidden]. */
    suspend fun setChannelLocked(streamId: Int, locked: Boolean, profileId: String?) {
        for (id in ruleProfiles(profileId)) contentRepository.updateStatus(id, streamId, null, locked)
    }

    /** Rules are kept per profile: a null profile id stands for every saved profile. */
    private suspend fun ruleProfiles(profileId: String?): List<String> = profileId?.let { listOf(it) } ?: profiles().map { it.id }

    /**
     * Locks or unlocks a category behind the parental PIN, as a category rule (ContentRepository);
     * the category's id is "KIND:providerCategoryId".
     */
    suspend fun setCategoryLocked(category: Category, locked: Boolean) {
        for (id in ruleProfiles(category.profileId)) {
            contentRepository.updateStatusByKey(id, category.kind.name, category.id.substringAfter(':'), null, locked)
        }
    }

    /** Stores a catalogue item's favourite mark (movie or series, by its isFavorite) in vod_items. */
    suspend fun saveVodItem(item: VodItem) =
        execute("UPDATE vod_items SET favorite = ? WHERE profileId = ? AND streamId = ? AND isSeries = ?",
            if (item.isFavorite) 1 else 0, item.profileId ?: "", item.streamId, if (item.isSeries) 1 else 0)

    /** Marks a series as favourite or not. */
    suspend fun setSeriesFavorite(streamId: Int, favorite: Boolean, profileId: String?) =
        execute("UPDATE vod_items SET favorite = ? WHERE profileId = ? AND streamId = ? AND isSeries = 1",
            if (favorite) 1 else 0, profileId ?: "", streamId)

    /** Sets a live channel's favourite mark (the account push is CategorySync's). */
    suspend fun updateLiveStream(streamId: Int, favorite: Boolean, profileId: String?) =
        execute("UPDATE channels SET favorite = ? WHERE profileId = ? AND streamId = ?", if (favorite) 1 else 0, profileId ?: "", streamId)

    /** Flips a channel's favourite mark. */
    suspend fun setChannelFavorite(channel: ChannelInfo) =
        execute("UPDATE channels SET favorite = ? WHERE profileId = ? AND streamId = ?",
            if (channel.isFavorite) 0 else 1, channel.profileId ?: "", channel.streamId)

    // ---------------------------------------------------------------- recently viewed

    /** Records [channel] as just viewed (recently_viewed keeps the 20 newest per profile). */
    suspend fun recordChannelView(channel: ChannelInfo, isLive: Boolean = true, profileId: String? = null) {
        val pid = profileId ?: channel.profileId ?: return
        execute(
            "INSERT OR REPLACE INTO recently_viewed (profileId, streamId, name, logoUrl, isLive, viewedAt, isSeries) VALUES (?, ?, ?, ?, ?, ?, 0)",
            pid, channel.streamId, channel.name, channel.logoUrl, if (isLive) 1 else 0, System.currentTimeMillis(),
        )
        database.recentDao().trimRecentlyViewed(pid)
    }

    /** Stream ids of the [limit] live channels viewed last in one profile, newest first. */
    suspend fun loadRecentChannels(limit: Int, profileId: String): List<Int> =
        queryList(
            "SELECT streamId FROM recently_viewed WHERE profileId = ? AND isLive = 1 ORDER BY viewedAt DESC LIMIT ?",
            profileId, limit,
        ) { it.getInt(0) }

    /**
     * Records a movie ([episode] null) or a series episode in recently viewed once playback starts;
     * series are keyed by the series id, as the cloud recents are.
     */
    suspend fun saveWatchHistory(item: VodItem, episode: Episode?) {
        val pid = item.profileId ?: return
        val isSeries = episode != null || item.isSeries
        execute(
            "INSERT OR REPLACE INTO recently_viewed (profileId, streamId, name, logoUrl, isLive, viewedAt, isSeries) VALUES (?, ?, ?, ?, 0, ?, ?)",
            pid, item.streamId, item.name, item.posterUrl, System.currentTimeMillis(), if (isSeries) 1 else 0,
        )
        database.recentDao().trimRecentlyViewed(pid)
    }

    /** Recently viewed movies and series of all profiles, newest first ("Continue watching"). */
    suspend fun loadRecentProgress(): List<RecentItem> {
        val names = profileNames()
        return queryList("SELECT * FROM recently_viewed WHERE isLive = 0 ORDER BY viewedAt DESC") { c ->
            val profileId = c.str("profileId")
            RecentItem(
                c.int("streamId"), c.str("name") ?: "", c.str("logoUrl"), false, c.int("isSeries") != 0, null,
                profileId, profileId?.let { names[it] }, c.long("viewedAt"),
            )
        }
    }

    /** Removes one entry from recently viewed. */
    suspend fun removeRecent(item: RecentItem) =
        database.recentDao().deleteRecentlyViewed(item.profileId ?: "", item.streamId, item.isLive, item.isSeries)

    /**
     * Fresh account and server details of a saved provider (player_api.php, or the portal's
     * profile), saved in the session store; the server's time zone is kept for timeshift
     * addresses. With [quiet], a failure gives null instead of throwing.
     */
    suspend fun syncAccount(profile: Profile, quiet: Boolean): Pair<AccountInfo, ServerDetails>? =
        try {
            val info = if (isStalker(profile)) stalker.getAccountInfo(profile) else xtreamApi.getAccountInfo(profile)
            info.second.timezone?.takeIf { it.isNotBlank() }?.let { serverZones[profile.id] = TimeZone.getTimeZone(it) }
            session.saveAccountInfo(profile.id, info.first, info.second)
            info
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            if (quiet) null else throw e
        }

    // ---------------------------------------------------------------- connection checks

    /** Address variants to try for a server typed by hand: as typed, then with http://, then https://. */
    private fun candidates(draft: Profile): List<Profile> {
        val host = draft.host.trim().trimEnd('/')
        val hosts = if (host.startsWith("http://") || host.startsWith("https://")) listOf(host)
        else listOf("http://$host", "https://$host")
        return hosts.map { Profile(draft.id, draft.name, it, draft.port, draft.username, draft.password, draft.providerType, draft.macAddress) }
    }

    /**
     * The first address variant of an Xtream [draft] whose player_api.php answers, with its account
     * and server details; the last failure is thrown when none answers.
     */
    suspend fun findWorkingServer(draft: Profile): Pair<Profile, Pair<AccountInfo, ServerDetails>>? {
        var last: Exception? = null
        for (candidate in candidates(draft)) {
            try {
                val info = xtreamApi.getAccountInfo(candidate)
                info.second.timezone?.takeIf { it.isNotBlank() }?.let { serverZones[candidate.id] = TimeZone.getTimeZone(it) }
                return candidate to info
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                last = e
            }
        }
        throw last ?: IllegalStateException("No server address to try")
    }

    /** Like [findWorkingServer] for a Stalker portal: handshake and get_profile with the draft's MAC. */
    suspend fun findWorkingPortal(draft: Profile): Pair<Profile, Pair<AccountInfo, ServerDetails>>? {
        var last: Exception? = null
        for (candidate in candidates(draft)) {
            try {
                return candidate to stalker.getAccountInfo(candidate)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                last = e
            }
        }
        throw last ?: IllegalStateException("No portal address to try")
    }

    // ---------------------------------------------------------------- queries

    /**
     * Runs [factory] (profile, [arg]) -> flow of rows for every saved profile and joins the
     * results, following profile changes. No profiles give one empty list.
     */
    fun <T> observeQuery(arg: String?, factory: Function2<Profile, String?, Flow<List<T>>>): Flow<List<T>> =
        session.accountFlow.flatMapLatest { profiles ->
            if (profiles.isEmpty()) flowOf(emptyList())
            else combine(profiles.map { factory.invoke(it, arg) }) { lists -> lists.flatMap { it } }
        }

    /** Same as [observeQuery]. */
    fun <T> observe(arg: String?, factory: Function2<Profile, String?, Flow<List<T>>>): Flow<List<T>> = observeQuery(arg, factory)

    // ---------------------------------------------------------------- start-up

    /** Drops the stored catalogue, guide and history of providers that are no longer saved. */
    suspend fun ensureLocalOnly() {
        val saved = profiles().map { it.id }.toHashSet()
        val stored = queryList("SELECT DISTINCT profileId FROM channels UNION SELECT DISTINCT profileId FROM vod_items " +
            "UNION SELECT DISTINCT profileId FROM categories") { it.getString(0) }
        for (profileId in stored) if (profileId !in saved) delete(profileId)
    }

    /** Drops everything stored for one provider: categories, channels, movies and series, guide, short EPG, history. */
    suspend fun delete(profileId: String) {
        val prefix = StorageUtils.prefixedId(profileId, "")
        database.withTransaction {
            for (table in listOf("categories", "channels", "vod_items", "short_epg", "recently_viewed", "adult_groups")) {
                executeNow("DELETE FROM $table WHERE profileId = ?", profileId)
            }
            executeNow("DELETE FROM epg WHERE substr(channelEpgId, 1, length(?)) = ?", prefix, prefix)
        }
    }

    /** Once per process: opens the database and drops short EPG that ended more than a day ago. */
    suspend fun warmCaches() {
        if (!runGuard.started.compareAndSet(false, true)) return
        database.shortEpgDao().deleteExpired(System.currentTimeMillis() / 1000 - 86400L)
    }

    // ---------------------------------------------------------------- helpers

    /** Emits once, then each time one of [tables] changes. */
    fun tableFlow(vararg tables: String): Flow<Unit> = callbackFlow {
        val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(Unit)
            }
        }
        database.invalidationTracker.addObserver(observer)
        trySend(Unit)
        awaitClose { database.invalidationTracker.removeObserver(observer) }
    }

    private suspend fun profileNames(): Map<String, String> = profiles().associate { it.id to it.name }

    /** Runs one statement off the main thread. Not for use inside withTransaction (see [executeNow]). */
    private suspend fun execute(sql: String, vararg args: Any?) = withContext(Dispatchers.IO) { executeNow(sql, *args) }

    /**
     * Runs one statement on the calling thread: inside withTransaction, the transaction's own
     * thread, which another dispatcher must not be asked to use while the transaction holds it.
     */
    private fun executeNow(sql: String, vararg args: Any?) {
        database.openHelper.writableDatabase.execSQL(sql, args.map { if (it is Boolean) (if (it) 1 else 0) else it }.toTypedArray())
    }

    private suspend fun <T> queryList(sql: String, vararg args: Any?, map: (Cursor) -> T): List<T> = withContext(Dispatchers.IO) {
        database.query(SimpleSQLiteQuery(sql, args)).use { c ->
            val out = ArrayList<T>(c.count.coerceAtLeast(0))
            while (c.moveToNext()) out += map(c)
            out
        }
    }

    private fun Cursor.str(column: String): String? = getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getString(it) }
    private fun Cursor.int(column: String): Int = getColumnIndex(column).let { if (it < 0 || isNull(it)) 0 else getInt(it) }
    private fun Cursor.long(column: String): Long = getColumnIndex(column).let { if (it < 0 || isNull(it)) 0L else getLong(it) }

    private fun epg(c: Cursor) = EpgEntity(
        c.str("id") ?: "", c.str("channelEpgId") ?: "", c.str("title") ?: "", c.str("description"),
        c.long("startEpochSeconds"), c.long("endEpochSeconds"), c.str("year"),
    )

    /** The column [channelInfo] reads as the group lock of a channel row `ch` (the PIN is asked for it). */
    private val IN_LOCKED_GROUP =
        "EXISTS(SELECT 1 FROM categories c WHERE c.categoryId = ch.categoryId AND c.profileId = ch.profileId AND c.kind = 'LIVE' AND c.locked = 1) AS inLockedGroup"

    /** Whether a channel row `ch` is adult: by its own title, its group's name, or a group of mostly adult titles (adult_groups). */
    private val ADULT_CHANNEL =
        "(ch.adult = 1 OR ch.categoryId IN (SELECT categoryId FROM adult_groups WHERE profileId = ch.profileId AND kind = 'LIVE') " +
            "OR ch.categoryId IN (SELECT categoryId FROM categories WHERE profileId = ch.profileId AND kind = 'LIVE' AND adult = 1))"

    private fun channelInfo(c: Cursor, names: Map<String, String>): ChannelInfo {
        val profileId = c.str("profileId") ?: ""
        return ChannelInfo(
            c.int("streamId"), c.str("name") ?: "", c.int("number"), c.str("logoUrl"), c.str("categoryId"),
            c.str("epgChannelId"), null, null, null, c.int("favorite") != 0, c.int("locked") != 0, c.int("inLockedGroup") != 0,
            c.int("hidden") != 0, c.str("streamCmd"), c.int("archiveDays"), profileId, names[profileId],
        )
    }

    private fun vodItem(c: Cursor, names: Map<String, String>): VodItem {
        val profileId = c.str("profileId") ?: ""
        val ratingIndex = c.getColumnIndex("rating")
        return VodItem(
            c.int("streamId"), c.str("name") ?: "", c.str("posterUrl"), c.str("categoryId"),
            if (ratingIndex < 0 || c.isNull(ratingIndex)) null else c.getFloat(ratingIndex),
            c.str("quality"), c.str("year"), c.str("containerExt") ?: "mp4", c.int("isSeries") != 0,
            c.int("favorite") != 0, c.str("streamCmd"), profileId, names[profileId],
        )
    }
}
