/*
 * Reads rule maps out of a settings JSON document and writes them back. parseProfileRules turns
 * per-profile hidden and locked category lists into category rules and merges global
 * tvCategoryRules over them. parseGlobalRules reads global tvChannelRules. Both go through
 * parseRulesWithMapper, which walks a two-level group and entry object, asks a mapper for each
 * rule key and reads flags with parseFlag. toJson writes the same two-level shape back, with each
 * flag as a value and changedAt pair. The parsers turn any error into an empty map, while toJson
 * passes errors on.
 */
package app.iptv.model;

import app.playback.ShellLambdaDispatch;
import app.settings.MappingFunction;
import app.signin.CategoryFlagPredicate;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ChannelRules {
    public static final ChannelRules INSTANCE = new ChannelRules();

    /**
     * A null document is read as an empty object. Any exception, malformed JSON included, discards
     * everything parsed so far and yields an empty map.
     */
    public static Map parseProfileRules(String json) {
        Object result;
        try {
            String source = json == null ? "{}" : json;
            JSONObject root = new JSONObject(source);
            Map rules = MapsKt.createMapBuilder();
            JSONObject profiles = root.optJSONObject("profiles");
            String categoryRulesJson = null;
            if (profiles != null) {
                Iterator<String> profileIds = profiles.keys();
                while (profileIds.hasNext()) {
                    String profileId = profileIds.next();
                    JSONObject profile = profiles.optJSONObject(profileId);
                    if (profile == null) {
                        continue;
                    }
                    Set hiddenCategories = parseCategorySet("hiddenCategories", profile);
                    Set lockedCategories = parseCategorySet("lockedCategories", profile);
                    // Walks the union of both sets, so a category in both lists gets one rule with
                    // both flags set.
                    for (String categoryId : (Set<String>) SetsKt.plus(hiddenCategories, (Iterable) lockedCategories)) {
                        CategoryRuleId ruleId = new CategoryRuleId(profileId, categoryId);
                        // These flags carry time 0, the oldest time parseFlag accepts, and
                        // latestFlag gives ties to the candidate. So in the merge below, any
                        // global flag that is set for the same key replaces them.
                        ChannelFlag hidden = hiddenCategories.contains(categoryId) ? new ChannelFlag(0L, true) : null;
                        ChannelFlag blocked = lockedCategories.contains(categoryId) ? new ChannelFlag(0L, true) : null;
                        rules.put(ruleId, new ChannelRule(hidden, blocked));
                    }
                }
            }
            Map profileRules = MapsKt.build(rules);
            JSONObject global = root.optJSONObject("global");
            if (global != null) {
                JSONObject categoryRules = global.optJSONObject("tvCategoryRules");
                if (categoryRules != null) {
                    categoryRulesJson = categoryRules.toString();
                }
            }
            // ShellLambdaDispatch(10) serves as the key mapper here, and any entry it maps to null
            // is skipped.
            result = ChannelRuleOps.mergeRules(profileRules, parseRulesWithMapper(categoryRulesJson, new ShellLambdaDispatch(10)));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Map empty = MapsKt.emptyMap();
        return (Map) (result instanceof Result.Failure ? empty : result);
    }

    // Keys of the given object that pass the filter, in their original order.
    public static final Set parseCategorySet(String key, JSONObject profile) {
        // A missing or non-object member under key gives the empty set. Zero matches give the
        // shared empty set and one match gives a singleton; neither can be modified. Two or more
        // matches give a LinkedHashSet.
        JSONObject categories = profile.optJSONObject(key);
        Set empty = SetsKt.emptySet();
        Set result;
        if (categories != null) {
            Iterator<String> keys = categories.keys();
            Sequence keySequence = SequencesKt.asSequence(keys);
            CategoryFlagPredicate predicate = new CategoryFlagPredicate(categories);
            Sequence filteredKeys = SequencesKt.filter(keySequence, predicate);
            Iterator iterator = filteredKeys.iterator();
            if (!iterator.hasNext()) {
                result = empty;
            } else {
                Object next = iterator.next();
                if (iterator.hasNext()) {
                    LinkedHashSet collected = new LinkedHashSet<>();
                    while (true) {
                        collected.add(next);
                        if (!iterator.hasNext()) {
                            break;
                        }
                        next = iterator.next();
                    }
                    result = collected;
                } else {
                    result = Collections.singleton(next);
                }
            }
        } else {
            result = null;
        }
        return result != null ? result : empty;
    }

    /**
     * An entry is skipped when its group or the entry itself is not an object, when the mapper
     * returns null, or when neither flag parses. A later entry that maps to an existing key
     * replaces the earlier one. Any exception yields an empty map.
     */
    public static Map parseRulesWithMapper(String json, Function2 keyMapper) {
        Object result;
        try {
            JSONObject root = new JSONObject(json == null ? "{}" : json);
            Map rules = MapsKt.createMapBuilder();
            Iterator<String> groupKeys = root.keys();
            while (groupKeys.hasNext()) {
                String groupKey = groupKeys.next();
                // Blank group keys are skipped.
                if (!StringsKt.isBlank(groupKey)) {
                    JSONObject group = root.optJSONObject(groupKey);
                    if (group == null) {
                        continue;
                    }
                    Iterator<String> entryKeys = group.keys();
                    while (entryKeys.hasNext()) {
                        String entryKey = entryKeys.next();
                        // The mapper runs before the entry is checked to be an object, so it is
                        // called for every key of each non-blank group.
                        Object ruleId = keyMapper.invoke(groupKey, entryKey);
                        if (ruleId == null) {
                            continue;
                        }
                        JSONObject entry = group.optJSONObject(entryKey);
                        if (entry == null) {
                            continue;
                        }
                        ChannelFlag hidden;
                        ChannelFlag blocked;
                        ChannelRule rule = new ChannelRule(hidden = parseFlag("hidden", entry), blocked = parseFlag("blocked", entry));
                        if (hidden == null && blocked == null) {
                            continue;
                        }
                        rules.put(ruleId, rule);
                    }
                }
            }
            result = MapsKt.build(rules);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Map empty = MapsKt.emptyMap();
        return (Map) (result instanceof Result.Failure ? empty : result);
    }

    /**
     * Returns null unless the named member is an object holding a real boolean value and a numeric
     * changedAt of at least 0, so the string true is not accepted. longValue cuts off fractions,
     * so 12.9 becomes 12, and changedAt -1 is rejected.
     */
    public static final ChannelFlag parseFlag(String key, JSONObject rule) {
        Long changedAtBoxed;
        JSONObject flagObject = rule.optJSONObject(key);
        if (flagObject == null) {
            return null;
        }
        Object rawValue = flagObject.opt("value");
        Boolean flagValue = rawValue instanceof Boolean ? (Boolean) rawValue : null;
        if (flagValue == null) {
            return null;
        }
        boolean enabled = flagValue.booleanValue();
        Object rawChangedAt = flagObject.opt("changedAt");
        Number number = rawChangedAt instanceof Number ? (Number) rawChangedAt : null;
        if (number == null || (changedAtBoxed = Long.valueOf(number.longValue())) == null) {
            return null;
        }
        long changedAt = changedAtBoxed.longValue();
        if (changedAt < 0) {
            return null;
        }
        return new ChannelFlag(changedAt, enabled);
    }

    /**
     * Uses MappingFunction(21) and MappingFunction(22) as the group and entry key functions.
     * toJsonByStream differs only in using 23 and 24.
     */
    public static String toJsonByProfile(Map rules) {
        return toJson(rules, new MappingFunction(21), new MappingFunction(22));
    }

    public static String toJsonByStream(Map rules) {
        return toJson(rules, new MappingFunction(23), new MappingFunction(24));
    }

    /**
     * Rules that share a group key land in one object, and a later rule with the same group and
     * entry key overwrites the earlier one. The group key function runs twice for a new group, so
     * it should give the same string both times. A rule with both flags null is written as an
     * empty object, which parseRulesWithMapper then skips.
     */
    public static final String toJson(Map map, Function1 groupKeyOf, Function1 entryKeyOf) {
        try {
            JSONObject root = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                ChannelRule rule = (ChannelRule) entry.getValue();
                JSONObject group = root.optJSONObject((String) groupKeyOf.invoke(key));
                if (group == null) {
                    group = new JSONObject();
                    root.put((String) groupKeyOf.invoke(key), group);
                }
                String entryKey = (String) entryKeyOf.invoke(key);
                JSONObject ruleJson = new JSONObject();
                ChannelFlag hidden = rule.hidden;
                if (hidden != null) {
                    ruleJson.put("hidden", new JSONObject().put("value", hidden.value).put("changedAt", hidden.changedAt));
                }
                ChannelFlag blocked = rule.blocked;
                if (blocked != null) {
                    ruleJson.put("blocked", new JSONObject().put("value", blocked.value).put("changedAt", blocked.changedAt));
                }
                group.put(entryKey, ruleJson);
            }
            return root.toString();
        } catch (Throwable thrown) {
            // Passes the failure on unchanged; writing throw lets the compiler see that this
            // branch ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads only global tvChannelRules, with ShellLambdaDispatch(9) as the key mapper. A missing
     * section or any error gives an empty map.
     */
    public static Map parseGlobalRules(String json) {
        Object result;
        JSONObject channelRules;
        try {
            JSONObject global = new JSONObject(json == null ? "{}" : json).optJSONObject("global");
            String channelRulesJson = null;
            if (global != null && (channelRules = global.optJSONObject("tvChannelRules")) != null) {
                channelRulesJson = channelRules.toString();
            }
            result = parseRulesWithMapper(channelRulesJson, new ShellLambdaDispatch(9));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Map) (result instanceof Result.Failure ? MapsKt.emptyMap() : result);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site Java infers T as RuntimeException, so no checked exception needs
        // declaring. The unchecked cast lets the original throwable out as it is, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
