package app.xtream

import android.util.JsonReader
import android.util.JsonToken
import app.channel.CategoryEntity
import app.channel.ChannelEntity
import app.channel.VodEntity
import app.iptv.model.AccountInfo
import app.iptv.model.EpgProgram
import app.iptv.model.Episode
import app.iptv.model.EpisodeSeason
import app.iptv.model.Profile
import app.iptv.model.ServerDetails
import app.iptv.model.VodDetail
import app.iptv.model.YearParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client for the Xtream Codes player API.
 *
 * Requests run on [Dispatchers.IO].
 * Responses are parsed with [org.json].
 */
class XtreamApi(@JvmField val client: OkHttpClient) {

    /**
     * Fetches account information from the server.
     *
     * @param profile The active IPTV profile.
     * @return A [Pair] of the parsed [AccountInfo] and the [ServerDetails].
     * @throws Exception on network or parse failure.
     */
    suspend fun getAccountInfo(profile: Profile): Pair<AccountInfo, ServerDetails> {
        val raw = fetchUrl(profile.playerApiUrl())
        val root = org.json.JSONObject(raw)

        val userInfo = root.optJSONObject("user_info") ?: org.json.JSONObject()
        val serverInfo = root.optJSONObject("server_info") ?: org.json.JSONObject()
        // A panel answers wrong credentials with user_info {"auth": 0} (HTTP 200): no account.
        if (userInfo.optInt("auth", 1) == 0) throw java.io.IOException("Invalid username or password")

        val account = AccountInfo(
            /* username = */ userInfo.optString("username", profile.username),
            /* status = */ userInfo.optString("status", "Unknown").replaceFirstChar { it.uppercase() },
            /* expiryEpochSeconds = */ userInfo.optString("exp_date").toLongOrNull(),
            /* maxConnections = */ userInfo.optString("max_connections", "1").toIntOrNull() ?: 1,
            /* activeConnections = */ userInfo.optString("active_cons", "0").toIntOrNull() ?: 0,
            /* isLifetime = */ false,
        )

        val server = ServerDetails(
            /* host = */ "${profile.host}:${profile.port}",
            /* ip = */ serverInfo.optString("url").takeIf { it.isNotBlank() },
            /* timezone = */ serverInfo.optString("timezone", "UTC"),
            /* port = */ serverInfo.optString("port", profile.port.toString()).toIntOrNull() ?: profile.port,
        )

        return Pair(account, server)
    }

    /**
     * Fetches all categories for the given [type] ("LIVE", "VOD", or "SERIES").
     *
     * @param profile Active profile.
     * @param type    Category type.
     * @return List of [CategoryEntity] rows.
     */
    suspend fun getCategories(profile: Profile, type: String): List<CategoryEntity> {
        val action = when (type) {
            "LIVE" -> "get_live_categories"
            "VOD" -> "get_vod_categories"
            else -> "get_series_categories"
        }
        val raw = fetchUrl("${profile.playerApiUrl()}&action=$action")
        val array = org.json.JSONArray(raw)
        // getJSONObject throws if an element is not an object, failing the whole list.
        return (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            CategoryEntity(
                /* id = */ "$type:${obj.optString("category_id")}",
                /* profileId = */ profile.id,
                /* kind = */ type,
                /* categoryId = */ obj.optString("category_id"),
                /* name = */ obj.optString("category_name"),
                /* sortOrder = */ i,
            )
        }
    }

    /**
     * Fetches the full episode list for a series.
     *
     * @param profile  Active profile.
     * @param seriesId Xtream series ID.
     * @return [VodDetail] populated with [EpisodeSeason] list.
     */
    suspend fun getSeriesInfo(profile: Profile, seriesId: Int): VodDetail {
        val raw = fetchUrl("${profile.playerApiUrl()}&action=get_series_info&series_id=$seriesId")
        val root = org.json.JSONObject(raw)

        val info = root.optJSONObject("info") ?: org.json.JSONObject()
        val episodesObj = root.optJSONObject("episodes") ?: org.json.JSONObject()

        // JSONObject key order is not guaranteed, so seasons are sorted numerically; a non-numeric
        // key sorts as 0 but is numbered season 1.
        val seasons = episodesObj.keys().asSequence()
            .sortedBy { it.toIntOrNull() ?: 0 }
            .map { seasonKey ->
                val seasonNum = seasonKey.toIntOrNull() ?: 1
                val episodesArray = episodesObj.optJSONArray(seasonKey) ?: org.json.JSONArray()
                val episodes = (0 until episodesArray.length()).mapIndexed { idx, i ->
                    val ep = episodesArray.getJSONObject(i)
                    val epInfo = ep.optJSONObject("info")
                    Episode(
                        /* season = */ seasonNum,
                        /* episode = */ ep.optString("episode_num").toIntOrNull() ?: (idx + 1),
                        /* id = */ ep.optString("id"),
                        /* title = */ ep.optString("title").ifBlank { "Episode ${ep.optString("episode_num")}" },
                        /* containerExt = */ ep.optString("container_extension", "mkv"),
                        /* plot = */ epInfo?.optString("plot")?.takeIf { it.isNotBlank() }
                            ?: epInfo?.optString("overview")?.takeIf { it.isNotBlank() },
                    )
                }
                EpisodeSeason(/* season = */ seasonNum, /* episodes = */ ArrayList(episodes))
            }
            .toList()

        return VodDetail(
            /* streamId = */ seriesId,
            /* title = */ info.optString("name"),
            /* posterUrl = */ info.optString("cover").takeIf { it.isNotBlank() },
            /* backdropUrl = */ info.optJSONArray("backdrop_path")?.optString(0)?.takeIf { it.isNotBlank() },
            /* plot = */ info.optString("plot").takeIf { it.isNotBlank() },
            /* cast = */ info.optString("cast").takeIf { it.isNotBlank() },
            /* director = */ info.optString("director").takeIf { it.isNotBlank() },
            /* genre = */ info.optString("genre").takeIf { it.isNotBlank() },
            // Xtream uses several key variants for the release year; info is tried first, then the root.
            /* releaseDate = */ optFirstString(info, "year", "releaseDate", "releasedate", "release_date", "first_air_date")
                ?: optFirstString(root, "year", "releaseDate", "releasedate", "release_date", "first_air_date"),
            /* duration = */ null,
            /* rating = */ info.optString("rating").takeIf { it.isNotBlank() },
            /* containerExt = */ "mkv",
            /* isSeries = */ true,
            /* seasons = */ seasons,
            /* tmdbId = */ parseTmdbId(info),
            /* profileId = */ null,
        )
    }

    /**
     * Fetches EPG data for a live stream using the short EPG endpoint.
     *
     * @param profile Active profile.
     * @param streamId Stream ID.
     * @param limit How many programs to return.
     * @return List of [EpgProgram] (may be empty if EPG is unavailable).
     */
    suspend fun getShortEpg(profile: Profile, streamId: Int, limit: Int): List<EpgProgram> {
        val raw = fetchUrl("${profile.playerApiUrl()}&action=get_short_epg&stream_id=$streamId&limit=$limit")
        val root = org.json.JSONObject(raw)
        val listings = root.optJSONArray("epg_listings") ?: return emptyList()

        return (0 until listings.length()).mapNotNull { i ->
            val obj = listings.getJSONObject(i)
            // Listings without a numeric start or stop timestamp are dropped, not defaulted.
            val startTs = obj.optString("start_timestamp").toLongOrNull() ?: return@mapNotNull null
            val endTs = obj.optString("stop_timestamp").toLongOrNull() ?: return@mapNotNull null
            // Two listings with the same start on one stream get the same id.
            val id = "$streamId:$startTs"
            EpgProgram(
                /* id = */ id,
                /* channelEpgId = */ obj.optString("channel_id"),
                /* title = */ decodeBase64(obj.optString("title")),
                /* description = */ decodeBase64(obj.optString("description")),
                /* startEpochSeconds = */ startTs,
                /* endEpochSeconds = */ endTs,
                /* year = */ optFirstString(obj, "year", "releaseDate", "release_date", "releasedate"),
            )
        }
    }

    /**
     * Fetches the full VOD info for a movie.
     *
     * @param profile Active profile.
     * @param vodId Stream ID for the VOD item.
     * @return [VodDetail] populated with cast/director/plot/rating.
     */
    suspend fun getVodInfo(profile: Profile, vodId: Int): VodDetail {
        val raw = fetchUrl("${profile.playerApiUrl()}&action=get_vod_info&vod_id=$vodId")
        val root = org.json.JSONObject(raw)

        val info = root.optJSONObject("info") ?: org.json.JSONObject()
        val movieData = root.optJSONObject("movie_data") ?: org.json.JSONObject()

        return VodDetail(
            /* streamId = */ vodId,
            /* title = */ movieData.optString("name").ifBlank { info.optString("name") },
            /* posterUrl = */ info.optString("movie_image").takeIf { it.isNotBlank() },
            /* backdropUrl = */ info.optJSONArray("backdrop_path")?.optString(0)?.takeIf { it.isNotBlank() },
            /* plot = */ info.optString("plot").takeIf { it.isNotBlank() }
                ?: info.optString("description").takeIf { it.isNotBlank() },
            /* cast = */ info.optString("cast").takeIf { it.isNotBlank() },
            /* director = */ info.optString("director").takeIf { it.isNotBlank() },
            /* genre = */ info.optString("genre").takeIf { it.isNotBlank() },
            // Year is looked up in info, then movie_data, then the root object.
            /* releaseDate = */ optFirstString(info, "year", "releasedate", "release_date", "releaseDate")
                ?: optFirstString(movieData, "year", "releasedate", "release_date", "releaseDate")
                ?: optFirstString(root, "year", "releasedate", "release_date", "releaseDate"),
            /* duration = */ info.optString("duration").takeIf { it.isNotBlank() },
            /* rating = */ info.optString("rating").takeIf { it.isNotBlank() },
            /* containerExt = */ movieData.optString("container_extension", "mp4"),
            /* isSeries = */ false,
            /* seasons = */ emptyList<EpisodeSeason>(),
            /* tmdbId = */ parseTmdbId(info),
            /* profileId = */ null,
        )
    }

    /**
     * Fetches the live channels of [profile] (get_live_streams), optionally of one category.
     * Rows carry the provider's epg_channel_id as is; tv_archive_duration (days) counts only when
     * tv_archive is 1.
     */
    suspend fun liveStreams(profile: Profile, categoryId: String? = null): List<ChannelEntity> =
        collect(streamsUrl(profile, "get_live_streams", categoryId)) { obj, index -> mapLiveStream(profile, obj, index) }

    /** Fetches the movies of [profile] (get_vod_streams), optionally of one category. */
    suspend fun vodStreams(profile: Profile, categoryId: String? = null): List<VodEntity> =
        collect(streamsUrl(profile, "get_vod_streams", categoryId)) { obj, _ -> mapVodStream(profile, obj) }

    /** Fetches the series of [profile] (get_series), optionally of one category. */
    suspend fun series(profile: Profile, categoryId: String? = null): List<VodEntity> =
        collect(streamsUrl(profile, "get_series", categoryId)) { obj, _ -> mapSeries(profile, obj) }

    /**
     * Streams get_live_streams into [collector] in batches of 250 (StreamedJsonListLoader), so a
     * large list is never held whole.
     */
    suspend fun streamLiveStreams(profile: Profile, collector: FlowCollector<List<ChannelEntity>>) =
        withContext(Dispatchers.IO) {
            StreamedJsonListLoader(streamsUrl(profile, "get_live_streams", null), this@XtreamApi) { obj, index ->
                mapLiveStream(profile, obj, index)
            }.load(collector)
        }

    /** Streams get_vod_streams ([series] false) or get_series ([series] true) into [collector] in batches. */
    suspend fun streamVodItems(profile: Profile, series: Boolean, collector: FlowCollector<List<VodEntity>>) =
        withContext(Dispatchers.IO) {
            val action = if (series) "get_series" else "get_vod_streams"
            StreamedJsonListLoader(streamsUrl(profile, action, null), this@XtreamApi) { obj, _ ->
                if (series) mapSeries(profile, obj) else mapVodStream(profile, obj)
            }.load(collector)
        }

    private fun streamsUrl(profile: Profile, action: String, categoryId: String?): String =
        "${profile.playerApiUrl()}&action=$action" + (categoryId?.let { "&category_id=$it" } ?: "")

    /** Runs a StreamedJsonListLoader to the end and returns every mapped row; failures become XtreamApiException. */
    private suspend fun <T : Any> collect(url: String, mapper: (JSONObject, Int) -> T?): List<T> =
        withContext(Dispatchers.IO) {
            val out = ArrayList<T>()
            try {
                StreamedJsonListLoader(url, this@XtreamApi, mapper).load { batch -> out.addAll(batch) }
            } catch (e: Exception) {
                throw XtreamApiException("Request to $url failed: ${e.message}", e)
            }
            out
        }

    companion object {
        /**
         * Parses an XMLTV timestamp of the form "YYYYMMDDHHmmss +HHMM" to UTC
         * epoch seconds. Input without a valid offset, or that does not match
         * this form, is handed to [DateParser.parseDate]; null or empty input gives 0.
         */
        fun parseXmltvTime(value: String?): Long {
            if (value.isNullOrEmpty()) return 0L
            val s = value
            // Leading spaces are skipped before the 14 date digits.
            var start = 0
            while (start < s.length && s[start] == ' ') start++
            if (s.length - start < 14) return DateParser.parseDate(value)
            // Manually extract the 14 digits; no DateFormat is involved.
            fun d(i: Int): Long {
                val c = s[i]
                if (c !in '0'..'9') return -1
                return (c - '0').toLong()
            }
            // 14 decimal digits stay below 10^14 and fit in a Long; the fields are then peeled off
            // two digits at a time from the right.
            var v = 0L
            for (i in start until start + 14) {
                val n = d(i)
                // Any non-digit among the 14 positions sends the raw value to DateParser.
                if (n < 0) return DateParser.parseDate(value)
                v = v * 10 + n
            }
            val second = (v % 100).toInt(); v /= 100
            val minute = (v % 100).toInt(); v /= 100
            val hour = (v % 100).toInt(); v /= 100
            val day = (v % 100).toInt(); v /= 100
            val month = (v % 100).toInt(); v /= 100
            val year = v.toInt()
            // second may be 60 to allow a leap second; day is only checked against 1..31, not
            // against the length of the month.
            if (month !in 1..12 || day !in 1..31 || hour > 23 || minute > 59 || second > 60) {
                return DateParser.parseDate(value)
            }
            // Epoch seconds without any locale or local-timezone involvement.
            val y = if (month <= 2) year - 1 else year
            // Floor division for negative years: Kotlin's / truncates toward zero, so subtracting
            // 399 first makes the era round down.
            val era = (if (y >= 0) y else y - 399) / 400
            val yoe = y - era * 400                      // [0, 399]
            // Months are counted from March (March = 0, February = 11) so the leap day falls at
            // the end of the shifted year; (153*m+2)/5 gives the days before month m, e.g. 0, 31
            // for April, 337 for February.
            val doy = (153 * (if (month > 2) month - 3 else month + 9) + 2) / 5 + day - 1
            val doe = yoe * 365 + yoe / 4 - yoe / 100 + doy
            // 146097 is the number of days in a 400-year era; 719468 moves the origin from the era
            // start to the Unix epoch, so days can be negative for years before it.
            val days = era * 146097L + doe - 719468L
            val epochSeconds = days * 86400L + hour * 3600L + minute * 60L + second
            // Apply the " +HHMM" offset so the timestamp is true UTC.
            var idx = start + 14
            while (idx < s.length && s[idx] == ' ') idx++
            if (idx < s.length && s.length - idx >= 5) {
                val sign = when (s[idx]) { '+' -> 1; '-' -> -1; else -> 0 }
                if (sign != 0) {
                    val oh = DateParser.parseTwoDigits(idx + 1, s); val om = DateParser.parseTwoDigits(idx + 3, s)
                    // A negative result from either two-digit read counts as an unparseable
                    // offset.
                    if (oh >= 0 && om >= 0) {
                        // The parsed fields are local time at the given offset, so the offset is
                        // subtracted: " +0130" gives 5400 seconds less and " -0200" gives 7200
                        // seconds more.
                        return epochSeconds - sign * (oh * 3600L + om * 60L)
                    }
                }
            }
            return DateParser.parseDate(value)
        }

        /** Shared tolerant base64 decoder: returns the decoded text, or the
         * original string if it was not valid base64. Never throws. */
        fun decodeBase64(value: String): String =
            runCatching { android.util.Base64.decode(value, android.util.Base64.DEFAULT).toString(Charsets.UTF_8) }
                .getOrElse { value }

        /** Parses a tmdb id from the given key variants, returning null if missing/invalid/non-positive. */
        fun parseTmdbId(obj: org.json.JSONObject): Int? {
            val keys = arrayOf("tmdb_id", "tmdb", "tmdbid")
            for (k in keys) {
                val v = obj.optString(k).trim()
                if (v.isBlank()) continue
                val id = v.toIntOrNull()
                // A key holding zero, a negative or a non-numeric value is skipped and the next
                // key is tried.
                if (id != null && id > 0) return id
            }
            return null
        }

        /**
         * Iterates [keys], runs each raw JSON value through [YearParser.extractYear],
         * and returns the first non-null result. Returns null if nothing parses —
         * never the raw string.
         */
        @JvmStatic
        fun optFirstString(obj: org.json.JSONObject, vararg keys: String): String? {
            for (k in keys) {
                val year = YearParser.extractYear(obj.optString(k))
                if (year != null) return year
            }
            return null
        }

        /**
         * One get_live_streams entry as a channel row. Entries without a numeric stream_id are
         * dropped; a missing num falls back to the array position + 1.
         */
        fun mapLiveStream(profile: Profile, obj: JSONObject, index: Int): ChannelEntity? {
            val streamId = obj.optString("stream_id").toIntOrNull() ?: return null
            val archive = obj.optString("tv_archive") == "1"
            return ChannelEntity(
                /* streamId = */ streamId,
                /* profileId = */ profile.id,
                /* name = */ obj.optString("name").ifBlank { "Channel $streamId" },
                /* number = */ obj.optString("num").toIntOrNull() ?: (index + 1),
                /* logoUrl = */ obj.optString("stream_icon").takeIf { it.isNotBlank() },
                /* categoryId = */ obj.optString("category_id").takeIf { it.isNotBlank() && it != "null" },
                /* epgChannelId = */ obj.optString("epg_channel_id").takeIf { it.isNotBlank() && it != "null" },
                /* streamCmd = */ null,
                /* archiveDays = */ if (archive) obj.optString("tv_archive_duration").toIntOrNull() ?: 0 else 0,
                /* defaultBits = */ 0,
            )
        }

        /** One get_vod_streams entry as a movie row (rowId "m:<id>", the container defaulting to mp4). */
        fun mapVodStream(profile: Profile, obj: JSONObject): VodEntity? {
            val streamId = obj.optString("stream_id").toIntOrNull() ?: return null
            return VodEntity(
                /* rowId = */ "m:$streamId",
                /* streamId = */ streamId,
                /* profileId = */ profile.id,
                /* name = */ obj.optString("name").ifBlank { "Movie $streamId" },
                /* poster = */ obj.optString("stream_icon").takeIf { it.isNotBlank() },
                /* categoryId = */ obj.optString("category_id").takeIf { it.isNotBlank() && it != "null" },
                /* rating = */ obj.optString("rating").toFloatOrNull(),
                /* quality = */ null,
                /* year = */ optFirstString(obj, "year", "releaseDate", "releasedate", "release_date"),
                /* containerExt = */ obj.optString("container_extension").ifBlank { "mp4" },
                /* isSeries = */ false,
                /* streamCmd = */ null,
                /* defaultsMask = */ 0,
            )
        }

        /** One get_series entry as a series row (rowId "s:<series_id>", the poster from cover). */
        fun mapSeries(profile: Profile, obj: JSONObject): VodEntity? {
            val seriesId = obj.optString("series_id").toIntOrNull() ?: return null
            return VodEntity(
                /* rowId = */ "s:$seriesId",
                /* streamId = */ seriesId,
                /* profileId = */ profile.id,
                /* name = */ obj.optString("name").ifBlank { "Series $seriesId" },
                /* poster = */ obj.optString("cover").takeIf { it.isNotBlank() },
                /* categoryId = */ obj.optString("category_id").takeIf { it.isNotBlank() && it != "null" },
                /* rating = */ obj.optString("rating").toFloatOrNull(),
                /* quality = */ null,
                /* year = */ optFirstString(obj, "year", "releaseDate", "releasedate", "release_date"),
                /* containerExt = */ "mkv",
                /* isSeries = */ true,
                /* streamCmd = */ null,
                /* defaultsMask = */ 0,
            )
        }

        /**
         * Reads the next value from [reader] into org.json form: objects and arrays
         * recursively, booleans, [JSONObject.NULL] for null, and any other token as a string.
         */
        fun readJsonValue(reader: JsonReader): Any = when (reader.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                val obj = JSONObject()
                reader.beginObject()
                while (reader.hasNext()) {
                    obj.put(reader.nextName(), readJsonValue(reader))
                }
                reader.endObject()
                obj
            }
            JsonToken.BEGIN_ARRAY -> {
                val array = JSONArray()
                reader.beginArray()
                while (reader.hasNext()) {
                    array.put(readJsonValue(reader))
                }
                reader.endArray()
                array
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                JSONObject.NULL
            }
            else -> reader.nextString()
        }

    }

    private suspend fun fetchUrl(url: String): String = withContext(Dispatchers.IO) {
        try {
            // Every failure, whether network or result error, is rethrown as XtreamApiException
            // with the original as cause.
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)")
                .build()
            client.newCall(request).execute().use { response ->
                // A non-success status becomes an IllegalStateException carrying the status and the url.
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} for $url")
                response.body?.string() ?: ""
            }
        } catch (e: Exception) {
            throw XtreamApiException("Request to $url failed: ${e.message}", e)
        }
    }
}

/** Thrown when an Xtream API request fails. */
class XtreamApiException(message: String, cause: Throwable? = null) : Exception(message, cause)
