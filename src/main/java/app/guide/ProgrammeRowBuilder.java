/*
 * Runs one of three search-data transforms as a suspend function, with the transform picked by
 * variant. Variants 0 and 1 pass two strings, plus a search result's query and category, to
 * SearchMatcher.isQueryChanged. Any other variant turns a search result's channels into EpgRow
 * entries by looking up programmes in two maps. invoke creates a new instance of the same variant,
 * stores the inputs in key, value and section, and runs invokeSuspend at once.
 */
package app.guide;

import app.iptv.model.LiveSearchResult;
import app.iptv.model.SearchMatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;
import app.iptv.model.ChannelInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ProgrammeRowBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Holds a String for variants 0 and 1. For the row-building variant it holds the map keyed by
     * EPG id.
     */
    public Object key;

    /**
     * Holds a String for variants 0 and 1. For the row-building variant it holds the map keyed by
     * stream path.
     */
    public Object value;

    /**
     * The search result whose query and category feed the check, or whose channels become rows.
     */
    public LiveSearchResult section;

    public final int variant;

    public ProgrammeRowBuilder(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.variant) {
            case 0: {
                String keyText = (String) arg1;
                String valueText = (String) arg2;
                LiveSearchResult liveSearchResult = (LiveSearchResult) arg3;
                Continuation continuation = (Continuation) arg4;
                ProgrammeRowBuilder programmeRowBuilder = new ProgrammeRowBuilder(4, continuation, 0);
                programmeRowBuilder.key = keyText;
                programmeRowBuilder.value = valueText;
                programmeRowBuilder.section = liveSearchResult;
                return programmeRowBuilder.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                String keyText = (String) arg1;
                String valueText = (String) arg2;
                LiveSearchResult liveSearchResult = (LiveSearchResult) arg3;
                Continuation continuation = (Continuation) arg4;
                ProgrammeRowBuilder programmeRowBuilder2 = new ProgrammeRowBuilder(4, continuation, 1);
                programmeRowBuilder2.key = keyText;
                programmeRowBuilder2.value = valueText;
                programmeRowBuilder2.section = liveSearchResult;
                return programmeRowBuilder2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The argument order differs here: the search result comes first, then the two
                // maps.
                LiveSearchResult liveSearchResult = (LiveSearchResult) arg1;
                Map byEpgId = (Map) arg2;
                Map byStreamPath = (Map) arg3;
                Continuation continuation = (Continuation) arg4;
                ProgrammeRowBuilder programmeRowBuilder3 = new ProgrammeRowBuilder(4, continuation, 2);
                programmeRowBuilder3.section = liveSearchResult;
                programmeRowBuilder3.key = byEpgId;
                programmeRowBuilder3.value = byStreamPath;
                return programmeRowBuilder3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.ResultKt.throwOnFailure(result);
        switch (variant) {
            case 0: {
                String keyText = (String) this.key;
                String valueText = (String) this.value;
                LiveSearchResult liveSearchResult = this.section;
                // Arguments go in this order: first string, stored query, second string, stored
                // category id.
                return SearchMatcher.isQueryChanged(keyText, liveSearchResult.query, valueText, liveSearchResult.categoryId);
            }
            case 1: {
                String keyText = (String) this.key;
                String valueText = (String) this.value;
                LiveSearchResult liveSearchResult2 = this.section;
                return SearchMatcher.isQueryChanged(keyText, liveSearchResult2.query, valueText, liveSearchResult2.categoryId);
            }
            default: {
                LiveSearchResult liveSearchResult3 = this.section;
                Map map = (Map) this.key;
                Map map2 = (Map) this.value;
                String query = liveSearchResult3.query;
                // The result's value is used as an Iterable of ChannelInfo, and an element of
                // another type fails at the loop cast.
                Iterable channels = (Iterable) liveSearchResult3.value;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10));
                // Programmes by EPG id, falling back to programmes by stream path
                for (ChannelInfo channelInfo : (Iterable<ChannelInfo>) channels) {
                    List programmes = (List) map.get(channelInfo.epgChannelId);
                    if (programmes == null) {
                        // A missing EPG entry becomes an empty list, so the fallback check below
                        // can test isEmpty.
                        programmes = kotlin.collections.CollectionsKt.emptyList();
                    }
                    // The stream-path map is read only when the EPG lookup gave nothing. For
                    // example, a channel with an EPG entry of [] and a stream-path entry of two
                    // programmes gets those two.
                    if (programmes.isEmpty() && (programmes = (List) map2.get(channelInfo.profileStreamPath())) == null) {
                        programmes = kotlin.collections.CollectionsKt.emptyList();
                    }
                    arrayList.add(new EpgRow(channelInfo, programmes));
                }
                // Returns a new result with the same query and category, whose value is now the
                // EpgRow list.
                return new LiveSearchResult(query, arrayList, liveSearchResult3.categoryId);
            }
        }
    }
}
