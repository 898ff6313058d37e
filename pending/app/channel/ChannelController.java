package app.channel;

import androidx.room.CoroutinesRoom;
import host.RoomHost;

import android.content.Context;
import android.os.CancellationSignal;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.brisatro.mobile.data.local.XtreamDatabase;
import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.ParamStatementUpdater;
import app.signin.DefaultProvider;
import app.reminder.alarm.EmptyItemList;
import animation.spring.MenuIdMapper;
import ui.keys.UnknownChoiceException;
import selection.SelectionMode;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import actions.Action;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;
import config.ThemeDefaults;
import config.ViewConfig;
import scaling.ScalingMode;
import channelmodel.ChannelSettings;
import channelmodel.ChannelSupplier;
import channelmodel.ChannelViewModel;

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

    public ChannelController(RoomHost roomHost) {
        SelectionMode selectionMode = SelectionMode.DEFAULT;
        this.context = roomHost;
        this.preferences = selectionMode;
        this.copyAction = null;
        this.pasteAction = null;
        this.cutAction = null;
        this.selectAllAction = null;
    }

    /**
     * The item id and order both come from MenuIdMapper.idOf(type). onActionItemSelected
     * dispatches on that id, so ids 0 to 3 must stay copy, paste, cut and select all. Any other id
     * throws.
     */
    public static void addMenuItem(int type, Menu menu) {
        int itemId = MenuIdMapper.idOf(type);
        int idOf = MenuIdMapper.idOf(type);
        int stringRes;
        if (idOf != 0) {
            if (idOf != 1) {
                if (idOf != 2) {
                    if (idOf == 3) {
                        stringRes = android.R.string.selectAll;
                    } else {
                        throw new UnknownChoiceException();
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
        menu.add(0, itemId, MenuIdMapper.idOf(type), stringRes).setShowAsAction(1);
    }

    /**
     * Adds only when missing and removes only when present, so repeated calls leave one item at
     * most.
     */
    public static void updateMenuItem(Menu menu, int type, Action action) {
        if (action != null && menu.findItem(MenuIdMapper.idOf(type)) == null) {
            addMenuItem(type, menu);
        } else if (action == null && menu.findItem(MenuIdMapper.idOf(type)) != null) {
            menu.removeItem(MenuIdMapper.idOf(type));
        }
    }

    /**
     * Slots left null get defaults: suppliers built lazily on first use, and settings with five
     * empty lists. selectAllAction is passed on as it is.
     */
    public ChannelViewModel buildController() {
        PreferenceStore storage = (PreferenceStore) this.preferences;
        
        Lazy copyProvider = (Lazy) this.copyAction;
        if (copyProvider == null) {
            copyProvider = CoroutineHelpers.createLazy(new ChannelSupplier(this, 0));
        }
        
        Lazy pasteProvider = (Lazy) this.pasteAction;
        if (pasteProvider == null) {
            pasteProvider = CoroutineHelpers.createLazy(new ChannelSupplier(this, 1));
        }
        
        Lazy selectAllProvider = CoroutineHelpers.createLazy(new DefaultProvider(7));
        
        ChannelSettings cacheSettings = (ChannelSettings) this.cutAction;
        if (cacheSettings == null) {
            EmptyItemList empty = EmptyItemList.INSTANCE;
            cacheSettings = new ChannelSettings(empty, empty, empty, empty, empty);
        }
        
        ViewConfig viewConfig = (ViewConfig) this.selectAllAction;
        Context context = (Context) this.context;
        
        return new ChannelViewModel(context, storage, copyProvider, pasteProvider, selectAllProvider, cacheSettings, viewConfig);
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
        Action action;
        Intrinsics.checkNotNull(menuItem);
        int id = menuItem.getItemId();
        
        if (id == 0) {
            action = (Action) this.copyAction;
            if (action != null) {
                action.run();
            }
        } else if (id == 1) {
            action = (Action) this.pasteAction;
            if (action != null) {
                action.run();
            }
        } else if (id == 2) {
            action = (Action) this.cutAction;
            if (action != null) {
                action.run();
            }
        } else if (id == 3) {
            action = (Action) this.selectAllAction;
            if (action != null) {
                action.run();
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
     * passed as types 1 to 4.
     */
    public void populateActionMenu(ActionMode actionMode, Menu menu) {
        if (menu == null) {
            throw new IllegalArgumentException("onCreateActionMode requires a non-null menu".toString());
        }
        if (actionMode == null) {
            throw new IllegalArgumentException("onCreateActionMode requires a non-null mode".toString());
        }

        if (((Action) this.copyAction) != null) {
            addMenuItem(1, menu);
        }
        if (((Action) this.pasteAction) != null) {
            addMenuItem(2, menu);
        }
        if (((Action) this.cutAction) != null) {
            addMenuItem(3, menu);
        }
        if (((Action) this.selectAllAction) != null) {
            addMenuItem(4, menu);
        }
    }

    public ChannelController(Context context) {
        // Keeps the application context, not the one passed in.
        this.context = context.getApplicationContext();
        this.preferences = ThemeDefaults.DEFAULT;
        this.copyAction = null;
        this.pasteAction = null;
        this.cutAction = null;
        ScalingMode scalingMode = ScalingMode.RESPECT_PERFORMANCE;
        this.selectAllAction = new ViewConfig(true, true, true, 4, scalingMode);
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
