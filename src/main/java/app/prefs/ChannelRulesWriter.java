/*
 * Persists channel rules, the pending rules and optionally the migrated-profile list as JSON
 * strings in a single preferences edit. It mirrors CategoryRulesWriter but with one more map
 * level, serialized by ChannelRules.toJsonByProfile. create binds the MutablePreferences receiver
 * on a new copy, and invoke runs that copy's invokeSuspend.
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

public final class ChannelRulesWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set<String> $migratedProfiles;
    public final Map<String, Map<String, Set<String>>> $pendingRules;
    /**
     * Nested maps: an outer string id leads to a map from string ids to sets of strings.
     */
    public final Map<String, Map<String, Set<String>>> $rules;
    public Object receiver;

    public ChannelRulesWriter(Map map, Map map2, Set set, Continuation continuation) {
        super(2, continuation);
        this.$rules = map;
        this.$pendingRules = map2;
        this.$migratedProfiles = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelRulesWriter channelRulesWriter = (ChannelRulesWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        channelRulesWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelRulesWriter channelRulesWriter = new ChannelRulesWriter(this.$rules, this.$pendingRules, this.$migratedProfiles, continuation);
        channelRulesWriter.receiver = obj;
        return channelRulesWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
        // Both rule entries are overwritten on every run; no merge with the stored rules happens
        // here.
        prefsAccess.set(BrowsingPreferenceKeys.channelRulesJson, ChannelRules.toJsonByProfile(this.$rules));
        prefsAccess.set(BrowsingPreferenceKeys.channelRulesPendingJson, ChannelRules.toJsonByProfile(this.$pendingRules));
        Set<String> set = this.$migratedProfiles;
        // Only a non-null set replaces the migrated-profile entry, and a null one leaves it
        // untouched. The set is copied to a list and written as a JSON array.
        if (set != null) {
            prefsAccess.set(BrowsingPreferenceKeys.channelRulesMigratedProfiles, new JSONArray(CollectionsKt.toList((Iterable) set)).toString());
        }
        return Unit.INSTANCE;
    }
}
