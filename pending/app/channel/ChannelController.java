/*
 * Serves two separate uses, chosen by the constructor. Built from a Function0, it backs a text
 * selection action mode. Up to four optional callbacks for copy, paste, cut and select all decide
 * which items populateActionMenu and updateMenuItem show, and onActionItemSelected runs the chosen
 * callback and closes the mode. Built from a Context, it holds image loader settings, and
 * buildController turns them into a RealImageLoader, filling unset slots with defaults.
 */
package app.channel;

import androidx.room.CoroutinesRoom;

import android.content.Context;
import android.os.CancellationSignal;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.brisatro.mobile.data.local.XtreamDatabase;
import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.ParamStatementUpdater;
import app.signin.DefaultProvider;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;
import coil.ComponentRegistry;
import coil.EventListener;
import coil.RealImageLoader;
import coil.decode.ExifOrientationPolicy;
import coil.request.DefaultRequestOptions;
import coil.util.ImageLoaderOptions;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import channelmodel.ChannelSupplier;

public final class ChannelController {
    /**
     * The Function0 in the action mode use, the application Context in the image loader use.
     */
    public final Object context;
    /**
     * A zero Rect in the action mode use; the DefaultRequestOptions passed to the loader in the
     * other use.
     */
    public Object preferences;
    /**
     * Copy callback (menu id 0) in the action mode use. In the loader use it is read as a Lazy and
     * buildController supplies a default when it is null.
     */
    public Object copyAction;
    /**
     * Paste callback (menu id 1) in the action mode use, or a Lazy that buildController defaults
     * when it is null.
     */
    public Object pasteAction;
    /**
     * Cut callback (menu id 2) in the action mode use, or the ComponentRegistry for the loader.
     */
    public Object cutAction;
    /**
     * Select-all callback (menu id 3) in the action mode use, or the ImageLoaderOptions for the
     * loader.
     */
    public Object selectAllAction;

    public ChannelController(Function0 roomHost) {
        Rect selectionMode = Rect.Companion.getZero();
        this.context = roomHost;
        this.preferences = selectionMode;
        this.copyAction = null;
        this.pasteAction = null;
        this.cutAction = null;
        this.selectAllAction = null;
    }

    /**
     * The item id and order come from the MenuItemOption (getId(), getOrder()). onActionItemSelected
     * dispatches on that id, so ids 0 to 3 must stay copy, paste, cut and select all. Any other id
     * throws.
     */
    public static void addMenuItem(MenuItemOption type, Menu menu) {
        int itemId = type.getId();
        int idOf = type.getId();
        int stringRes;
        if (idOf != 0) {
            if (idOf != 1) {
                if (idOf != 2) {
                    if (idOf == 3) {
                        stringRes = android.R.string.selectAll;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    stringRes = android.R.string.cut;
                }
            } else {
                stringRes = android.R.string.paste;
            }
        } else {
            stringRes = android.R.string.copy;
        }
        // Every item goes in group 0. Show-as-action flag 1 asks for the item to appear in the
        // action bar when there is room.
        menu.add(0, itemId, type.getOrder(), stringRes).setShowAsAction(1);
    }

    /**
     * Keeps one item in step with its callback. The item is added when a callback exists but the
     * item is missing, removed when the callback is null but the item is present, and left alone
     * otherwise, so repeated calls never add it twice.
     */
    public static void updateMenuItem(Menu menu, MenuItemOption type, Function0 action) {
        if (action != null && menu.findItem(type.getId()) == null) {
            addMenuItem(type, menu);
        } else if (action == null && menu.findItem(type.getId()) != null) {
            menu.removeItem(type.getId());
        }
    }

    public RealImageLoader buildController() {
        DefaultRequestOptions storage = (DefaultRequestOptions) this.preferences;
        
        // An unset slot gets a Lazy that builds its value through ChannelSupplier on first access,
        // with 0 or 1 passed to it.
        Lazy copyProvider = (Lazy) this.copyAction;
        if (copyProvider == null) {
            copyProvider = LazyKt.lazy(new ChannelSupplier(this, 0));
        }
        
        Lazy pasteProvider = (Lazy) this.pasteAction;
        if (pasteProvider == null) {
            pasteProvider = LazyKt.lazy(new ChannelSupplier(this, 1));
        }
        
        // Unlike the others, this provider has no backing field and is always a new Lazy over
        // DefaultProvider(7).
        Lazy selectAllProvider = LazyKt.lazy(new DefaultProvider(7));
        
        ComponentRegistry cacheSettings = (ComponentRegistry) this.cutAction;
        if (cacheSettings == null) {
            cacheSettings = new ComponentRegistry();
        }
        
        ImageLoaderOptions viewConfig = (ImageLoaderOptions) this.selectAllAction;
        Context context = (Context) this.context;
        
        // The event listener factory and the logger were constants in the built app (NONE, no logger).
        return new RealImageLoader(context, storage, copyProvider, pasteProvider, selectAllProvider, EventListener.Factory.NONE, cacheSettings, viewConfig, null);
    }

    /**
     * Returns false, leaving the mode open, for ids outside 0 to 3. For a known id it runs the
     * callback if one is set, then finishes the mode even when the callback was null, so tapping
     * any known item closes the menu.
     */
    public boolean onActionItemSelected(ActionMode actionMode, MenuItem menuItem) {
        Function0 action;
        // A null item throws here instead of being reported as unhandled.
        Intrinsics.checkNotNull(menuItem);
        int id = menuItem.getItemId();
        
        if (id == 0) {
            action = (Function0) this.copyAction;
            if (action != null) {
                action.invoke();
            }
        } else if (id == 1) {
            action = (Function0) this.pasteAction;
            if (action != null) {
                action.invoke();
            }
        } else if (id == 2) {
            action = (Function0) this.cutAction;
            if (action != null) {
                action.invoke();
            }
        } else if (id == 3) {
            action = (Function0) this.selectAllAction;
            if (action != null) {
                action.invoke();
            }
        } else {
            return false;
        }

        if (actionMode != null) {
            actionMode.finish();
        }
        return true;
    }

    /**
     * Both arguments are checked before any item is added. Only actions that are set get an item,
     * passed as MenuItemOption Copy, Paste, Cut and SelectAll.
     */
    public void populateActionMenu(ActionMode actionMode, Menu menu) {
        if (menu == null) {
            throw new IllegalArgumentException("onCreateActionMode requires a non-null menu".toString());
        }
        if (actionMode == null) {
            throw new IllegalArgumentException("onCreateActionMode requires a non-null mode".toString());
        }

        // Unlike updateMenuItem, nothing here checks for an existing item, so calling this twice
        // on one menu adds each item twice.
        if (((Function0) this.copyAction) != null) {
            addMenuItem(MenuItemOption.Copy, menu);
        }
        if (((Function0) this.pasteAction) != null) {
            addMenuItem(MenuItemOption.Paste, menu);
        }
        if (((Function0) this.cutAction) != null) {
            addMenuItem(MenuItemOption.Cut, menu);
        }
        if (((Function0) this.selectAllAction) != null) {
            addMenuItem(MenuItemOption.SelectAll, menu);
        }
    }

    public ChannelController(Context context) {
        // Only the application context is kept, so the built loader does not keep the caller, such
        // as an Activity, reachable.
        this.context = context.getApplicationContext();
        this.preferences = new DefaultRequestOptions();
        // The copy, paste and cut slots stay null so that buildController supplies its defaults;
        // select all gets fixed loader options using RESPECT_PERFORMANCE.
        this.copyAction = null;
        this.pasteAction = null;
        this.cutAction = null;
        ExifOrientationPolicy scalingMode = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        this.selectAllAction = new ImageLoaderOptions(true, true, true, 4, scalingMode);
    }
}
