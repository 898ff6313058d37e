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

/**
 * The field meanings depend on the constructor. The action names only fit the action-mode use,
 * where context is whatever the first constructor received. For the database constructor these
 * fields hold statement updaters. For the Context constructor they hold settings.
 */
public final class ChannelController {
    public final Object context;
    public Object preferences;
    public Object copyAction;
    public Object pasteAction;
    public Object cutAction;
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
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
        menu.add(0, itemId, type.getOrder(), stringRes).setShowAsAction(1);
    }

    /**
     * Adds only when missing and removes only when present, so repeated calls leave one item at
     * most.
     */
    public static void updateMenuItem(Menu menu, MenuItemOption type, Function0 action) {
        if (action != null && menu.findItem(type.getId()) == null) {
            addMenuItem(type, menu);
        } else if (action == null && menu.findItem(type.getId()) != null) {
            menu.removeItem(type.getId());
        }
    }

    /**
     * Slots left null get defaults: suppliers built lazily on first use, and settings with five
     * empty lists. selectAllAction is passed on as it is.
     */
    public RealImageLoader buildController() {
        DefaultRequestOptions storage = (DefaultRequestOptions) this.preferences;
        
        Lazy copyProvider = (Lazy) this.copyAction;
        if (copyProvider == null) {
            copyProvider = LazyKt.lazy(new ChannelSupplier(this, 0));
        }
        
        Lazy pasteProvider = (Lazy) this.pasteAction;
        if (pasteProvider == null) {
            pasteProvider = LazyKt.lazy(new ChannelSupplier(this, 1));
        }
        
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

    public Object getChannel(int streamId, String profileId, Continuation continuation) {
        // LIMIT 1: at most one row is returned for the profile and stream.
        String sql = "SELECT * FROM channels WHERE profileId = ? AND streamId = ? LIMIT 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 2);
        acquire.bindString(1, profileId);
        acquire.bindLong(2, streamId);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 5);
        return CoroutinesRoom.execute((RoomDatabase) this.context, false, cs, task, continuation);
    }

    public Object getFavoriteStreamIds(String str, ContinuationImpl continuation) {
        // DISTINCT keeps each streamId once even when several favourite rows share it.
        String sql = "SELECT DISTINCT streamId FROM channels WHERE favorite = 1 AND profileId = ?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 15);
        return CoroutinesRoom.execute((RoomDatabase) this.context, false, cs, task, continuation);
    }

    public Object getHiddenStreamIds(String str, Continuation continuation) {
        String sql = "SELECT streamId FROM channels WHERE profileId = ? AND hidden = 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 17);
        return CoroutinesRoom.execute((RoomDatabase) this.context, false, cs, task, continuation);
    }

    public Object getLockedStreamIds(String str, Continuation continuation) {
        String sql = "SELECT streamId FROM channels WHERE profileId = ? AND locked = 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 16);
        return CoroutinesRoom.execute((RoomDatabase) this.context, false, cs, task, continuation);
    }

    /**
     * A known id counts as handled and closes the action mode even when its action is null.
     * Unknown ids return false.
     */
    public boolean onActionItemSelected(ActionMode actionMode, MenuItem menuItem) {
        Function0 action;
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
        // Keeps the application context, not the one passed in.
        this.context = context.getApplicationContext();
        this.preferences = new DefaultRequestOptions();
        this.copyAction = null;
        this.pasteAction = null;
        this.cutAction = null;
        ExifOrientationPolicy scalingMode = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        this.selectAllAction = new ImageLoaderOptions(true, true, true, 4, scalingMode);
    }

    /**
     * The three updaters feed WriteCallable2's modes 0, 1 and 2. selectAllAction holds the
     * per-profile channel delete.
     */
    public ChannelController(XtreamDatabase database) {
        this.context = database;
        InsertionAdapter adapter = new InsertionAdapter(database, 8);
        this.preferences = adapter;
        this.copyAction = new ParamStatementUpdater(database, 27);
        this.pasteAction = new ParamStatementUpdater(database, 28);
        this.cutAction = new ParamStatementUpdater(database, 29);
        this.selectAllAction = new WriteQuery(database, 0);
    }
}
