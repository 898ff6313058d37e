/*
 * Stores category rules and their pending copy as JSON, and optionally the list of profiles
 * already migrated, in one preferences edit. The constructor captures the two maps and the set.
 * create binds the MutablePreferences receiver on a copy, and invoke runs that copy's
 * invokeSuspend.
 */
package app.prefs;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function2;
import app.iptv.model.ChannelRules;
import org.json.JSONArray;

public final class CategoryRulesWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set<String> $migratedProfiles;
    public final Map<String, Set<String>> $pendingRules;
    /**
     * Each map goes from a string id to a set of strings and is turned into JSON by
     * ChannelRules.toJsonByStream.
     */
    public final Map<String, Set<String>> $rules;
    public Object receiver;

    public CategoryRulesWriter(Map map, Map map2, Set set, Continuation continuation) {
        super(2, continuation);
        this.$rules = map;
        this.$pendingRules = map2;
        this.$migratedProfiles = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryRulesWriter categoryRulesWriter = (CategoryRulesWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        categoryRulesWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryRulesWriter categoryRulesWriter = new CategoryRulesWriter(this.$rules, this.$pendingRules, this.$migratedProfiles, continuation);
        categoryRulesWriter.receiver = obj;
        return categoryRulesWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
        // Both rule entries are always replaced whole, even when a map is empty.
        prefsAccess.set(BrowsingPreferenceKeys.categoryRulesJson, ChannelRules.toJsonByStream(this.$rules));
        prefsAccess.set(BrowsingPreferenceKeys.categoryRulesPendingJson, ChannelRules.toJsonByStream(this.$pendingRules));
        Set<String> set = this.$migratedProfiles;
        // A null set keeps the stored migrated list. Otherwise the set, for example {p1, p2}, is
        // written as a JSON array in its iteration order, such as ["p1","p2"].
        if (set != null) {
            prefsAccess.set(BrowsingPreferenceKeys.categoryRulesMigratedProfiles, new JSONArray(CollectionsKt.toList((Iterable) set)).toString());
        }
        return Unit.INSTANCE;
    }
}
