/*
 * A single Function1 carries several unrelated lambda bodies and picks one by the integer kind,
 * with three untyped captured objects whose roles change from kind to kind. A constructor fixes
 * kind and the three slots; invoke copies them into locals and switches on kind. List kinds
 * register indexed items on a LazyColumn or LazyRow, effect kinds return a DisposeAction, one kind
 * launches a PIN check coroutine, and another stores the player position and raises a flag. Kinds
 * without a case throw when invoked.
 */
package app.dashboard;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import app.favorites.FavoritesViewModel;
import app.actions.CallbackAction;
import app.diagnostics.DiagnosticLog;
import app.diagnostics.LogEntry;
import app.filter.ChannelFilter;
import app.guide3.DisposeAction;
import app.guide3.PlaybackViewModel;
import app.playback.PinVerifier;
import app.playback.RootViewModel;
import app.playback.SnackbarController;
import app.player.controls.PlayerUiKt;
import app.playback2.PlaybackRequest;
import app.playback2.SharedPlayer;
import app.settings.ComposableSingletons;
import app.settings.DeleteAccountAction;
import app.settings.DialogType;
import app.settings.GroupItemsRenderer;
import app.settings.LiveTvViewModel;
import app.settings.MappingFunction;
import app.settings.ClearAfterDelay;
import app.settings.SettingsScreensKt;
import app.signin.KeyFunction;
import app.xtream.TmdbClient;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One function object stands in for unrelated lambda bodies plus a default (kind 0, the dashboard
 * service chips, is ServiceChipsContent). The type and
 * meaning of primary, secondary and tertiary depend entirely on kind. invoke casts them without
 * checks, so a kind paired with the wrong objects fails with ClassCastException when called, not
 * when constructed.
 */
public final class ParentalScreenLambda implements Function1 {
    // selects which lambda body invoke() runs
    public final int kind;
    /**
     * The constructors fill these slots in different orders: the generic four-argument constructor
     * puts its first argument into secondary and its second into primary, while the other two put
     * their first argument into primary.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;

    /**
     * Fixed to kind 2, matching that case's casts: primary and tertiary are MutableState and
     * secondary is the PlaybackViewModel.
     */
    public ParentalScreenLambda(MutableState mutableState, MutableState mutableState2, PlaybackViewModel viewModel) {
        this.kind = 2;
        this.primary = mutableState;
        this.tertiary = mutableState2;
        this.secondary = viewModel;
    }

    /**
     * The argument's type depends on kind: a LazyListScope for the list kinds, a
     * DisposableEffectScope for kinds 2 and 11, a String for kind 3, and ignored by kind 5.
     */
    @Override
    public final Object invoke(Object obj) {
        DialogType dialogType = DialogType.None;
        // Returned by every kind that has no result of its own; kinds 2 and 11 return a
        // DisposeAction instead.
        Unit unit = kotlin.Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.kind) {
            case 1:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    // The list is read from the State each time the lambda runs, so the items
                    // reflect the state's value at that moment; an empty list gives size 0 and
                    // registers no items.
                    List list = (List) ((State) primary).getValue();
                    KeyFunction keyFunction = new KeyFunction(10);
                    int size = list.size();
                    IndexedItemKey itemKey = new IndexedItemKey(keyFunction, list, 6);
                    IndexedItemType itemType = new IndexedItemType(4, list);
                    FavoritesViewModel holder = (FavoritesViewModel) secondary;
                    MutableState mutableState = (MutableState) tertiary;
                    IndexedItemContent itemContent = new IndexedItemContent(list, holder, mutableState, 1);
                    // Item count, key, content type and content all index into the same list, so
                    // the list must not change between reading size and building the items; kinds
                    // 4, 7 and 12 reuse this composable key with tracking on.
                    lazyListScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                    return unit;
                }
            case 2:
                {
                    // A null scope throws NullPointerException here before any DisposeAction is
                    // built.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    MutableState mutableState = (MutableState) primary;
                    MutableState mutableState2 = (MutableState) tertiary;
                    PlaybackViewModel viewModel = (PlaybackViewModel) secondary;
                    // The DisposeAction is handed back as the DisposableEffect block's result,
                    // carrying both states and the view model.
                    return new DisposeAction(mutableState, mutableState2, viewModel, 0);
                }
            case 3:
                {
                    String pin = (String) obj;
                    // The non-null check runs before any coroutine starts, so a null pin never
                    // reaches PinVerifier.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pin, "pin");
                    RootViewModel rootViewModel = (RootViewModel) primary;
                    MutableState mutableState = (MutableState) tertiary;
                    PinVerifier pinVerifier = new PinVerifier(rootViewModel, pin, mutableState, null);
                    // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT
                    // start schedules the job at once; invoke returns Unit without waiting for the
                    // verification result.
                    BuildersKt.launch((CoroutineScope) secondary, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, pinVerifier);
                    return unit;
                }
            case 4:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    KeyFunction keyFunction = new KeyFunction(19);
                    // Unlike kinds 1 and 7, the list comes straight from the slot, so it stays the
                    // list given at construction rather than following a State.
                    List list = (List) secondary;
                    int size = list.size();
                    IndexedItemKey itemKey = new IndexedItemKey(keyFunction, list, 15);
                    IndexedItemType itemType = new IndexedItemType(12, list);
                    PlaybackRequest request = (PlaybackRequest) primary;
                    Function1 onClick = (Function1) tertiary;
                    // Each item gets the PlaybackRequest and the onClick callback along with its
                    // position in the list.
                    IndexedItemContent itemContent = new IndexedItemContent(list, request, onClick, 2);
                    lazyListScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                    return unit;
                }
            case 5:
                {
                    // The argument is ignored; the player's current position is copied into the
                    // shared LongRef so that any other holder of the same ref sees it.
                    long position = ((SharedPlayer) primary).getPosition();
                    ((Ref.LongRef) secondary).element = position;
                    List pages = PlayerUiKt.pages;
                    Boolean value = Boolean.TRUE;
                    ((MutableState) tertiary).setValue(value);
                    return unit;
                }
            // Kind 6, a channel picked in the player's Channels sheet, is SheetChannelSelectAction.
            case 7:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    List list = (List) ((State) primary).getValue();
                    KeyFunction keyFunction = new KeyFunction(22);
                    KeyFunction typeFunction = new KeyFunction(23);
                    int size = list.size();
                    IndexedItemKey itemKey = new IndexedItemKey(keyFunction, list, 17);
                    // Unlike the other list kinds, the content type is also produced by an
                    // IndexedItemKey, with its own KeyFunction.
                    IndexedItemKey itemType = new IndexedItemKey(typeFunction, list, 18);
                    ChannelFilter channelFilter = (ChannelFilter) secondary;
                    MutableState mutableState = (MutableState) tertiary;
                    // Each row gets the ChannelFilter and the MutableState along with the list.
                    IndexedItemContent itemContent = new IndexedItemContent(list, channelFilter, mutableState, 3);
                    lazyListScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                    return unit;
                }
            // Kind 8 is app.settings.SaveParentalPinAction.
            // Kind 9 is app.settings.DeleteAccountSubmit.
            // Kind 10, the error-log sheet's list, is ErrorLogListContent.
            case 11:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    MutableState mutableState = (MutableState) secondary;
                    MutableState mutableState2 = (MutableState) primary;
                    MutableState mutableState3 = (MutableState) tertiary;
                    // The arguments are passed as secondary, primary, tertiary, which differs from
                    // the slot order used in kind 2.
                    return new DisposeAction(mutableState, mutableState2, mutableState3, 2);
                }
            case 12:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    // This kind registers items on a LazyRow, not a LazyColumn, and its key comes
                    // from a MappingFunction instead of a KeyFunction.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                    MappingFunction mappingFunction = new MappingFunction(4);
                    List list = (List) secondary;
                    int size = list.size();
                    IndexedItemKey itemKey = new IndexedItemKey(mappingFunction, list, 24);
                    IndexedItemType itemType = new IndexedItemType(19, list);
                    Function1 onClick = (Function1) primary;
                    TmdbClient tmdbClient = (TmdbClient) tertiary;
                    // Each item gets the click callback and the TmdbClient along with the list.
                    IndexedItemContent itemContent = new IndexedItemContent(list, onClick, tmdbClient, 5);
                    lazyListScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                    return unit;
                }
            // Kind 13, the detail screen's season row, is SeasonChipsContent.
            // The default kind, coil-compose's image-state transform (transformOf: placeholder,
            // error and fallback painters), is ParentalScreenLambdaLibraryCopy; Coil runs its own.
            default:
                // Any kind without a case, including the kinds listed above and any negative or
                // unknown value, fails here at call time, since the constructors never check kind.
                throw new IllegalStateException("kind moved out");
        }
    }

    /**
     * Kind is chosen by the caller; the first state goes to primary, the ViewModel to secondary
     * and the second state to tertiary.
     */
    public ParentalScreenLambda(MutableState mutableState, ViewModel lifecycleObject, MutableState mutableState2, int i) {
        this.kind = i;
        this.primary = mutableState;
        this.secondary = lifecycleObject;
        this.tertiary = mutableState2;
    }

    /**
     * The first argument lands in secondary and the second in primary: for example, new
     * ParentalScreenLambda(list, request, onClick, 4) gives kind 4 its list from secondary, its
     * PlaybackRequest from primary and its onClick from tertiary.
     */
    public ParentalScreenLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }
}
