/*
 * A two-argument function with two jobs, chosen by the constructor. The Profile form maps one
 * Xtream stream or series JSON object to a VodEntity for that profile. The XtreamRepository form
 * turns a Profile into a flow of VOD search results for the query held in extra, and that flow
 * restarts whenever the repository's hide-adult setting changes. invoke dispatches on mode, so the
 * argument types must match the constructor that was used.
 */
package app.xtream;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;

import app.channel.VodEntity;
import app.iptv.model.Profile;
import app.sync2.MappingFlow;
import app.sync2.VodSearchCoroutine;
import app.sync2.XtreamRepository;

public final class StreamMapper implements Function2 {
    public final Object source;
    public final boolean isSeries;
    public final Object extra;
    public final int mode; // 0 for Profile, 1 for XtreamRepository

    // Constructor for mapping stream JSON objects of a profile
    public StreamMapper(boolean isSeries, Profile source, XtreamApi extra) {
        this.mode = 0;
        this.isSeries = isSeries;
        this.source = source;
        this.extra = extra;
    }

    // Constructor for building a search flow per profile
    public StreamMapper(XtreamRepository source, boolean isSeries, String extra) {
        this.mode = 1;
        this.source = source;
        this.isSeries = isSeries;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object o, Object p) {
        // Mode 0 expects a JSONObject and an Integer; other types fail the casts with
        // ClassCastException.
        if (mode == 0) {
            // o is JSONObject, p is Integer
            return invoke((JSONObject) o, (Integer) p);
        } else {
            XtreamRepository repository = (XtreamRepository) source;
            // Here o is a Profile, and it is handed to both VodSearchCoroutine and MappingFlow. The
            // search reruns whenever the hide-adult setting changes (true excludes adult items).
            Profile profile = (Profile) o;
            Function3 search = (collector, hideAdult, continuation) -> new VodSearchCoroutine(0, repository, profile, isSeries, (String) extra).invoke((FlowCollector) collector, (Boolean) hideAdult, (Continuation) continuation);
            // transformLatest cancels a running search as soon as a new hide-adult value arrives,
            // so only results for the latest setting are emitted.
            return new MappingFlow(FlowKt.transformLatest(repository.hideAdultFlow, search), profile, 15);
        }
    }

    // Maps one stream JSON object to a VOD entity
    private VodEntity invoke(JSONObject o, Integer unused) {
        boolean series = isSeries;
        Profile p = (Profile) source;

        // optInt yields 0 when the id is missing, which gives ids such as "m:0". Series and movies
        // get different prefixes, so series 42 becomes "s:42" and movie 42 becomes "m:42".
        int id = o.optInt(series ? "series_id" : "stream_id");
        String prefix = series ? "s:" : "m:";
        String streamId = prefix + id;
        
        String poster = null;
        String optString = o.optString(series ? "cover" : "stream_icon");
        // Blank poster and category strings are stored as null rather than as empty strings.
        if (!StringsKt.isBlank(optString)) poster = optString;

        String category = null;
        String optString2 = o.optString("category_id");
        if (!StringsKt.isBlank(optString2)) category = optString2;

        // A missing or non-numeric rating becomes null, not 0.
        Float rating = StringsKt.toFloatOrNull(o.optString("rating"));

        String quality = null;
        String name = o.optString("name");
        // Tags are checked from highest to lowest, ignoring case, and the order matters: "UHD" and
        // "FHD" also contain "HD", so a name such as "Film FHD" must reach the FHD test before the
        // plain HD test. A name with none of the tags gets no quality.
        if (StringsKt.contains(name, "8K", true)) quality = "8K ULTRA HD";
        else if (StringsKt.contains(name, "4K", true) || StringsKt.contains(name, "UHD", true)) quality = "4K ULTRA HD";
        else if (StringsKt.contains(name, "FHD", true) || StringsKt.contains(name, "1080", true)) quality = "FHD";
        else if (StringsKt.contains(name, "HD", true)) quality = "HD";

        String year = XtreamApi.optFirstString(o, "year", "releaseDate", "release_date", "releasedate");
        String defaultExt = series ? "mkv" : "mp4";
        // Without container_extension, series default to mkv and movies to mp4.
        String ext = o.optString("container_extension", defaultExt);

        return new VodEntity(streamId, id, p.id, o.optString("name"), poster, category, rating, quality, year, ext, series, null, 14336);
    }
}
