/*
 * Builds the rows of a LazyColumn for a detail screen when invoked with the LazyListScope
 * receiver. It adds a title row, then a details row built from nearly every held field. For a
 * series with a non-empty season list, it then adds one row per episode of a chosen season. That
 * season is the one whose number equals the current value of the MutableIntState, or the first
 * season in the list if none match. Each row body is wrapped in a composable lambda, and all paths
 * return Unit.
 */
package app.browse;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.dialogs.TextButtonContent;
import app.iptv.model.Episode;
import app.iptv.model.EpisodeSeason;
import app.iptv.model.VodDetail;
import app.iptv.model.VodItem;
import app.settings.MappingFunction;
import app.sync2.ProgressEntry;
import app.xtream.TmdbClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemListContent implements Function1 {
    public final VodDetail config;
    /**
     * The list of seasons, cast element by element to EpisodeSeason when config.isSeries is true;
     * it is also handed to the details row.
     */
    public final List items;
    public final String title;
    public final List labels;
    public final int limit;
    public final Episode pageInfo;
    public final boolean expanded;
    public final VodDetailState listener;
    public final VodItem selection;
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * Its int value is read during invoke to pick the season number, so the episode rows follow
     * whatever value it holds when the list content is built.
     */
    public final MutableIntState idProvider;
    public final Function1 onItemLoad;
    public final ProgressEntry theme;
    public final Function1 onRetry;
    public final Episode headerInfo;
    public final TmdbClient scrollState;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function2 itemContent;
    public final Map colors;
    /**
     * Used only for the episode rows; the details row does not receive it.
     */
    public final Map overrides;

    public ItemListContent(VodDetail config, List items, String title, List labels, int limit, Episode pageInfo, boolean expanded, VodDetailState listener, VodItem selection, Function1 onClick, Function1 onLongClick, MutableIntState idProvider, Function1 onItemLoad, ProgressEntry theme, Function1 onRetry, Episode headerInfo, TmdbClient scrollState, Function1 onSelect, Function0 onDismiss, Function2 itemContent, Map colors, Map overrides) {
        this.config = config;
        this.items = items;
        this.title = title;
        this.labels = labels;
        this.limit = limit;
        this.pageInfo = pageInfo;
        this.expanded = expanded;
        this.listener = listener;
        this.selection = selection;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.idProvider = idProvider;
        this.onItemLoad = onItemLoad;
        this.theme = theme;
        this.onRetry = onRetry;
        this.headerInfo = headerInfo;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.itemContent = itemContent;
        this.colors = colors;
        this.overrides = overrides;
    }

    @Override
    public final Object invoke(Object receiver) {
        String titleText;
        VodDetail config;
        List labels;
        int limit;
        Episode pageInfo;
        boolean expanded;
        VodDetailState listener;
        VodItem selection;
        Function1 onClick;
        Function1 onLongClick;
        List items;
        MutableIntState playbackState;
        Function1 onItemLoad;
        ProgressEntry theme;
        Function1 onRetry;
        Episode headerInfo;
        TmdbClient scrollState;
        Function1 onSelect;
        Function0 onDismiss;
        Function2 itemContent;
        Map colors;
        ShowDetailScreen channelRules;
        Iterator iterator;
        Object next;
        EpisodeSeason match;
        MappingFunction mapping;
        int size;
        ArrayList episodeList;
        IndexedItemMapper indexedItemMapper;
        ItemConsumer itemConsumer;
        LazyListScope scope = (LazyListScope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        titleText = this.title;
        TextButtonContent titleContent = new TextButtonContent(titleText, 4);
        ComposableLambda titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1641909286, true, titleContent);
        // Both the key and the content type are null, so this row gets the list's default
        // index-based key.
        scope.item(null, null, (Function3) titleLambda);
        config = this.config;
        labels = this.labels;
        limit = this.limit;
        pageInfo = this.pageInfo;
        expanded = this.expanded;
        listener = this.listener;
        selection = this.selection;
        onClick = this.onClick;
        onLongClick = this.onLongClick;
        items = this.items;
        playbackState = this.idProvider;
        onItemLoad = this.onItemLoad;
        theme = this.theme;
        onRetry = this.onRetry;
        headerInfo = this.headerInfo;
        scrollState = this.scrollState;
        onSelect = this.onSelect;
        onDismiss = this.onDismiss;
        itemContent = this.itemContent;
        colors = this.colors;
        // Receives every held field except title and overrides.
        channelRules = new ShowDetailScreen(config, labels, limit, pageInfo, expanded, listener, selection, onClick, onLongClick, items, playbackState, onItemLoad, theme, onRetry, headerInfo, scrollState, onSelect, onDismiss, itemContent, colors);
        ComposableLambda rulesLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-390431677, true, channelRules);
        scope.item(null, null, (Function3) rulesLambda);
        // When the item is not a series, or the season list is empty, only the title and details
        // rows exist. The empty check matters because CollectionsKt.first throws on an empty list.
        if (config.isSeries) {
            if (!items.isEmpty()) {
                // Season whose number matches the selected value, with a fallback taken from the list
                iterator = items.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        next = iterator.next();
                        // playbackState.getIntValue() is read again for each season. The first season with
                        // an equal number wins, so duplicate season numbers resolve to the
                        // earliest one.
                        if (((EpisodeSeason)next).season == playbackState.getIntValue()) {
                            break;
                        }
                        continue;
                    } else {
                        next = null;
                        break;
                    }
                }
                match = (EpisodeSeason)next;
                if (match == null) {
                    // Example: seasons numbered 1, 2, 3 with a state value of 5 find no match, so
                    // the first season in list order is shown.
                    match = (EpisodeSeason)CollectionsKt.first(items);
                }
                mapping = new MappingFunction(7);
                // The row count equals the number of episodes in the chosen season, and it is read
                // before the cast below.
                size = match.episodes.size();
                // The cast requires the season's episodes to be held in an ArrayList; the same
                // instance backs the key mapper, the type mapper and the row content, so their
                // indices line up.
                episodeList = (ArrayList)match.episodes;
                indexedItemMapper = new IndexedItemMapper(mapping, episodeList, 28);
                itemConsumer = new ItemConsumer(23, episodeList);
                Map overrideMap = this.overrides;
                MediaItemContent episodeContent = new MediaItemContent(episodeList, overrideMap, config, colors, listener, itemContent, 1);
                ComposableLambda episodeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, episodeContent);
                // In LazyListScope.items(count, key, contentType, itemContent), indexedItemMapper
                // supplies each row's key and itemConsumer supplies its content type.
                scope.items(size, indexedItemMapper, itemConsumer, (kotlin.jvm.functions.Function4) episodeLambda);
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
