/*
 * Picks, by a kind fixed at construction, one of 29 numbered mappings plus a default. The mappings
 * cover key selectors for categories, media items, episodes, credits and rules, small converters,
 * and a JSON-to-AccountData builder. Most cases cast the argument and null-check it with
 * Intrinsics. A wrong type throws ClassCastException, and a null argument fails the check with
 * NullPointerException where one is made.
 */
package app.settings;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.iptv.model.Category;
import app.iptv.model.CategoryRuleId;
import app.iptv.model.ChannelInfo;
import app.iptv.model.ChannelRuleId;
import app.iptv.model.Episode;
import app.iptv.model.EpisodeSeason;
import app.iptv.model.VodItem;
import app.xtream.AccountData;
import app.xtream.TmdbCastMember;
import app.xtream.TmdbCredit;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Locale.ROOT keeps the lower-casing the same whatever the device language is.
            case 0: {
                Category category = (Category) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "it");
                String lowerCase = category.name.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
            // Kind and id are joined with a colon, so the same id under two different kinds still
            // yields two different keys.
            case 1: {
                Category category2 = (Category) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category2, "it");
                return category2.kind + ":" + category2.id;
            }
            // Only regular files give true; directories and missing paths give false.
            case 2: {
                File it = (File) obj;
                return Boolean.valueOf(it.isFile());
            }
            case 3: {
                VodItem vodItem = (VodItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem, "it");
                return vodItem.streamId;
            }
            // A null role counts as empty, so the key is the person id alone. Person 12 with role
            // "Host" gives "12Host".
            case 4: {
                TmdbCastMember castMember = (TmdbCastMember) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castMember, "it");
                String role = castMember.role;
                if (role == null) {
                    role = "";
                }
                return castMember.personId + role;
            }
            case 5: {
                // Integer division truncates toward zero: 0–7 map to 0, 15 maps to 1, and -1 maps
                // to 0.
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            }
            // Same division by 8 as kind 5.
            case 6: {
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            }
            case 7: {
                Episode episode = (Episode) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode, "it");
                String str = episode.id;
                // When StringsKt.isBlank holds for id, the key becomes season-episode, e.g. season 2,
                // episode 5 gives "2-5".
                if (kotlin.text.StringsKt.isBlank(str)) {
                    return episode.season + "-" + episode.episode;
                }
                return str;
            }
            case 8: {
                TmdbCredit credit = (TmdbCredit) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credit, "it");
                // A series and a non-series item sharing tmdbId 550 get the distinct keys "t550"
                // and "m550".
                return (credit.isSeries ? "t" : "m") + credit.tmdbId;
            }
            case 9: {
                EpisodeSeason episodeSeason = (EpisodeSeason) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeSeason, "it");
                return episodeSeason.season;
            }
            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) obj, "$this$item");
                // GridItemSpan(maxLineSpan): the item takes the whole line.
                return app.interop.ComposeInterop.fullLineSpan((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) obj);
            }
            case 11: {
                VodItem vodItem2 = (VodItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem2, "it");
                return vodItem2.streamKey();
            }
            // Every item maps to the same constant, so all items share one value.
            case 12: {
                VodItem it2 = (VodItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                return "poster";
            }
            case 13: {
                Category category3 = (Category) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category3, "it");
                return category3.id;
            }
            case 14: {
                VodItem vodItem3 = (VodItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem3, "it");
                // The "c" prefix keeps these keys apart from the plain stream keys of kind 11 when
                // both appear in one list.
                return ("c" + vodItem3.streamKey());
            }
            case 15: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(text);
                // Regex metacharacters in the text then match literally: "a.b" matches only "a.b",
                // not "axb".
                String quoted = Pattern.quote(text);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
                return quoted;
            }
            case 16: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Context elements that are not a CoroutineDispatcher yield null.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            }
            case 17: {
                androidx.compose.ui.layout.Placeable.PlacementScope it3 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                // A placement block that places nothing.
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                // Kinds 18 and 19 return the argument unchanged. Kind 18 also casts it, so a
                // non-null value of another type throws.
                return (coil.compose.AsyncImagePainter.State) obj;
            }
            case 19: {
                return obj;
            }
            case 20: {
                Throwable it4 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // Steps one level down a cause chain; gives null when there is no cause.
                return it4.getCause();
            }
            case 21: {
                ChannelRuleId rule = (ChannelRuleId) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rule, "it");
                // Kinds 21–24 each pick one field of a channel or category rule. Kind 22 renders
                // the stream id as a String.
                return rule.profileId;
            }
            case 22: {
                ChannelRuleId it5 = (ChannelRuleId) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                return String.valueOf(it5.streamId);
            }
            case 23: {
                CategoryRuleId categoryRule = (CategoryRuleId) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryRule, "it");
                return categoryRule.profileId;
            }
            case 24: {
                CategoryRuleId categoryRule2 = (CategoryRuleId) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryRule2, "it");
                return categoryRule2.key;
            }
            case 25: {
                Episode episode2 = (Episode) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode2, "it");
                // Kinds 25 and 26 pick the season and the episode number of an Episode.
                return episode2.season;
            }
            case 26: {
                Episode episode3 = (Episode) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode3, "it");
                return episode3.episode;
            }
            case 27: {
                JSONObject json = (JSONObject) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
                // optJSONObject gives null when progress is missing or is not an object. The
                // method then returns null instead of text.
                JSONObject jsonObject = json.optJSONObject("progress");
                return jsonObject != null ? jsonObject.toString() : null;
            }
            case 28: {
                JSONObject obj2 = (JSONObject) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj2, "obj");
                String jsonObject2 = null;
                // Each nested section is kept as its JSON text, or null when it is absent or has
                // the wrong shape. profiles must be an array and the others objects.
                JSONObject favsObj = obj2.optJSONObject("favorites");
                String favsJson = favsObj != null ? favsObj.toString() : null;
                JSONObject settsObj = obj2.optJSONObject("settings");
                String setts = settsObj != null ? settsObj.toString() : null;
                JSONObject recObj = obj2.optJSONObject("recent");
                String recent = recObj != null ? recObj.toString() : null;
                JSONArray profilesArr = obj2.optJSONArray("profiles");
                String profilesJson = profilesArr != null ? profilesArr.toString() : null;
                JSONObject progObj = obj2.optJSONObject("progress");
                String progress = progObj != null ? progObj.toString() : null;
                // username, avatar and subscription are passed as null whenever StringsKt.isBlank holds
                // for the text read.
                String userJson = obj2.optString("username");
                if (!kotlin.text.StringsKt.isBlank(userJson)) {
                    jsonObject2 = userJson;
                }
                String userJson2 = obj2.optString("avatar");
                if (kotlin.text.StringsKt.isBlank(userJson2)) {
                    userJson2 = null;
                }
                String userJson3 = obj2.optString("subscription");
                // Argument order is favorites, settings, recent, profiles, progress, username,
                // avatar, subscription.
                return new AccountData(favsJson, setts, recent, profilesJson, progress, jsonObject2, userJson2, kotlin.text.StringsKt.isBlank(userJson3) ? null : userJson3);
            }
            default: {
                // Any kind outside 0–28, negatives included, reads the channel number.
                return ((ChannelInfo) obj).number;
            }
        }
    }
}
