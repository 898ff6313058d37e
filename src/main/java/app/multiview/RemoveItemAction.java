/*
 * Removes one slot from a multiview session. It first clears the selection. With two or fewer
 * captured items it does not remove anything: with exactly two it selects the other slot,
 * otherwise it runs the fallback. With more items it moves the focus index back if it pointed at
 * the last slot, then rewrites the session request in the playback queue flow with a
 * compare-and-set loop. The rewrite drops the channel and its slot source, and keeps only the
 * profiles and sources still referenced. After a successful write it bumps a counter.
 */
package app.multiview;

import app.iptv.model.ChannelInfo;
import app.playback2.MultiviewRequest;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemoveItemAction implements kotlin.jvm.functions.Function0 {
    /**
     * Channel list captured at click time; used only for the size checks, while the removal works
     * on the flow's current value.
     */
    public final List items;
    public final ChannelBrowseViewModel state;
    public final MultiviewRequest channel;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final kotlin.jvm.functions.Function0 fallbackAction;
    public final androidx.compose.runtime.MutableState selectedHolder;
    public final androidx.compose.runtime.MutableIntState countHolder;
    public final androidx.compose.runtime.MutableIntState counter;

    public RemoveItemAction(List list, ChannelBrowseViewModel connectionScope, MultiviewRequest multiviewRequest, int i, kotlin.jvm.functions.Function1 selectFunction, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2) {
        this.items = list;
        this.state = connectionScope;
        this.channel = multiviewRequest;
        this.index = i;
        this.onSelected = selectFunction;
        this.fallbackAction = action;
        this.selectedHolder = mutableState;
        this.countHolder = intState;
        this.counter = intState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArrayList copyOf;
        ArrayList mutableList;
        this.selectedHolder.setValue(null);
        List list = this.items;
        if (list.size() <= 2) {
            if (list.size() == 2) {
                // With two slots, removing index 0 selects 1 and removing any other index selects
                // 0.
                this.onSelected.invoke(this.index == 0 ? 1 : 0);
            } else {
                this.fallbackAction.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
        // Focus is clamped to the new last index. For example, with 4 items and focus 3, 3 >= 3
        // sets focus to 2.
        if (this.countHolder.getIntValue() >= list.size() - 1) {
            int size = list.size() - 2;
            if (size < 0) {
                size = 0;
            }
            MultiviewScreenKt.ShowMultiviewScreen$selectScreenIndex(size, this.countHolder);
        }
        long j = this.channel.sessionId;
        int i = this.index;
        ChannelBrowseViewModel connectionScope = this.state;
        connectionScope.getClass();
        while (true) {
            // Each pass re-reads the flow, so a retry works on the latest request.
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = connectionScope.playback.queueFlow;
            Object value = mutableStateFlow.getValue();
            MultiviewRequest multiviewRequest = (MultiviewRequest) value;
            // The loop stops without writing if there is no request, the session id differs, the
            // index is out of range, or two or fewer channels remain.
            if (multiviewRequest == null || multiviewRequest.sessionId != j || i < 0 || i >= multiviewRequest.channels.size() || multiviewRequest.channels.size() <= 2) {
                break;
            }
            List list2 = multiviewRequest.channels;
            mutableList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(list2);
            mutableList.remove(i);
            copyOf = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(multiviewRequest.slotSources);
            // slotSources may be shorter than channels, so an entry is removed only when the index
            // falls inside it.
            if (i >= 0 && i < copyOf.size()) {
                copyOf.remove(i);
            }
            ArrayList copyOf2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mutableList, 10));
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                copyOf2.add(((ChannelInfo) it.next()).profileStreamPath());
            }
            // Stream paths of the remaining channels; only sources keyed by one of these are kept.
            Set set = kotlin.collections.CollectionsKt.toSet(copyOf2);
            ArrayList copyOf3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mutableList, 10));
            Iterator it2 = mutableList.iterator();
            while (it2.hasNext()) {
                copyOf3.add(((ChannelInfo) it2.next()).profileId);
            }
            // Profile ids of the remaining channels; only profiles keyed by one of these are kept.
            Set set2 = kotlin.collections.CollectionsKt.toSet(copyOf3);
            AbstractMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (java.util.Set<Map.Entry>) multiviewRequest.profiles.entrySet()) {
                if (set2.contains((String) entry.getKey())) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry2 : (java.util.Set<Map.Entry>) multiviewRequest.sources.entrySet()) {
                if (set.contains((String) entry2.getKey())) {
                    linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                }
            }
            // If another writer replaced the value after it was read, compareAndSet fails and the
            // loop rebuilds from the new value; the counter advances only on success.
            if (mutableStateFlow.compareAndSet(value, MultiviewRequest.copy$default(multiviewRequest, mutableList, linkedHashMap, linkedHashMap2, copyOf, 18))) {
                MultiviewScreenKt.selectScreen(this.counter.getIntValue() + 1, this.counter);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
