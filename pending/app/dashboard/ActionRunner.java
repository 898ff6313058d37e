/*
 * Packages one deferred UI action as a no-argument function. The constructor stores a kind number,
 * a target and a payload, and invoke switches on the kind to do one of three things: call into a
 * guide, search, browse, multiview or VOD object, write a Compose MutableState, or hand the
 * payload to a callback. Every handled kind returns Unit, and an unhandled kind throws
 * IllegalStateException. All three fields are final, so one instance repeats the same action each
 * time it is invoked.
 */
package app.dashboard;

import kotlinx.coroutines.BuildersKt;
import okhttp3.internal.Util;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import app.browse.AllConnectionsCoroutine;
import app.browse.BrowseViewModel;
import app.browse.CategoryCoroutine;
import app.browse.VodActions;

import app.channel.ConnectionUtilsKt;

import app.guide.EpgRow;
import app.guide.GuideViewModel;

import app.iptv.model.Category;
import app.iptv.model.ChannelInfo;
import app.iptv.model.ChannelProgram;
import app.iptv.model.ChannelSelection;
import app.iptv.model.Profile;
import app.iptv.model.ProgramEntry;
import app.iptv.model.RecentItem;
import app.iptv.model.VodItem;

import app.multiview.ChannelBrowseViewModel;

import app.search.SearchViewModel;

import app.selection.SelectionCallback;

import app.signin.ActionDispatcher;

import app.vod.VodHost;

import app.xtream.TmdbCastMember;

import java.io.IOException;

/**
 * Runs one of several deferred actions chosen by kind (kinds 0 to 2, the dashboard's, are
 * DashboardActions). Each kind casts target and payload to the
 * types it expects, so a mismatched pair fails with ClassCastException only when the action runs,
 * not when it is built.
 */
public final class ActionRunner implements Function0 {
    /**
     * Picks the branch in invoke. Kinds 0, 1, 2, 5 and 14, and any value not listed below, reach
     * the default and throw.
     */
    public final int kind;
    /**
     * The object acted on in most kinds, but in kinds 7 and 11 it is the value written into the
     * state held in payload.
     */
    public final Object target;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                {
                    GuideViewModel viewModel = (GuideViewModel) this.target;
                    Category category = (Category) this.payload;
                    // The category is marked selected before its channels are requested by id, so
                    // the selection is set first whatever loadChannels does.
                    viewModel.categories.select(category);
                    viewModel.loadChannels(category.id);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The row is only a carrier here: just its channel is used, and it is passed
                    // to the guide view model's play.
                    ChannelInfo channel = ((EpgRow) this.payload).channel;
                    ((GuideViewModel) this.target).play(channel);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    VodItem vod = (VodItem) this.payload;
                    // The fixed value 14 is passed through to VodActions.open unchanged.
                    VodActions.open((VodHost) this.target, vod, 14);
                    return Unit.INSTANCE;
                }
            case 7:
                ((MutableState) this.payload).setValue((VodItem) this.target);
                return Unit.INSTANCE;
            // Kind 8, a category chip's long press, is CategoryCallbackAction.
            case 9:
                {
                    String id = ((Category) this.payload).id;
                    SearchViewModel viewModel = (SearchViewModel) this.target;
                    MutableStateFlow query = viewModel.query;
                    // The text query is emptied before the category id is set, so the search state
                    // ends with the new category and no query text.
                    query.setValue("");
                    viewModel.categoryId.setValue(id);
                    return Unit.INSTANCE;
                }
            case 10:
                ((Function1) this.target).invoke((Profile) this.payload);
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.payload).setValue((ChannelSelection) this.target);
                return Unit.INSTANCE;
            case 12:
                ((SelectionCallback) this.target).onSelected((ChannelSelection) this.payload);
                return Unit.INSTANCE;
            case 13:
                {
                    ChannelBrowseViewModel viewModel = (ChannelBrowseViewModel) this.target;
                    ChannelInfo channel = (ChannelInfo) this.payload;
                    // A new ActionDispatcher built from the view model, the number 17 and the
                    // channel goes to loadChannel as its second argument.
                    ActionDispatcher dispatcher = new ActionDispatcher(viewModel, 17, channel);
                    viewModel.repository.loadChannel(channel, dispatcher);
                    return Unit.INSTANCE;
                }
            case 15:
                ((Function1) this.target).invoke((TmdbCastMember) this.payload);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.target).invoke((VodItem) this.payload);
                return Unit.INSTANCE;
            case 17:
                {
                    Category category = (Category) this.payload;
                    // "__all_connections__" is the pseudo category that spans every connection
                    boolean allConnections = Intrinsics.areEqual(category.id, "__all_connections__");
                    String id = category.id;
                    String categoryId;
                    // Maps the pseudo id to null and keeps any other id. For example,
                    // "__all_connections__" gives null and "sports" gives "sports".
                    if (allConnections) {
                        categoryId = null;
                    } else {
                        categoryId = id;
                    }
                    BrowseViewModel viewModel = (BrowseViewModel) this.target;
                    MutableStateFlow query = viewModel.searchQuery;
                    query.setValue("");
                    // A loadable id is handed to a CategoryCoroutine launched in the view model's
                    // scope. Otherwise selectedCategoryId is written directly, which for the
                    // pseudo category means null when isLoadable rejects null.
                    if (ConnectionUtilsKt.isLoadable(categoryId)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryCoroutine(categoryId, viewModel, null));
                    } else {
                        viewModel.selectedCategoryId.setValue(categoryId);
                    }
                    // Tests the original id, because categoryId is already null for the pseudo
                    // category. This launch comes in addition to whichever branch ran above.
                    if (Intrinsics.areEqual(id, "__all_connections__")) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AllConnectionsCoroutine(viewModel, null));
                    }
                    return Unit.INSTANCE;
                }
            // The default kind, OkHttp's HTTP/2 reader loop (Http2Connection.ReaderRunnable), is
            // ActionRunnerLibraryCopy; OkHttp runs its own.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }

    /**
     * The argument order is target, kind, payload, which differs from the field order.
     */
    public ActionRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
