package app.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.channel.ChannelController;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

import kotlin.jvm.functions.Function0;

/**
 * Forwards the text-selection action mode callbacks to a ChannelController, reading its actions
 * and bounds from the controller's fields.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {

    public final ChannelController delegate;

    public ActionModeCallbackWrapper(ChannelController delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.onActionItemSelected(actionMode, menuItem);
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.populateActionMenu(actionMode, menu);
        // Returning true lets the action mode start; false would cancel it.
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        // The context field holds the destroy callback; when it is null, destroying the mode does
        // nothing.
        Function0 onDestroy = (Function0) this.delegate.context;
        if (onDestroy != null) {
            onDestroy.invoke();
        }
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // The int casts truncate each float edge toward zero, e.g. a left of 10.9 becomes 10.
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) this.delegate.preferences;
        if (rect != null) {
            rect.set((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom());
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        ChannelController controller = this.delegate;
        controller.getClass();
        boolean z = false;
        // Returns true only when both mode and menu are present; the items are copy, paste,
        // cut and select all.
        if (actionMode != null && menu != null) {
            z = true;
            ChannelController.updateMenuItem(menu, MenuItemOption.Copy, (Function0) controller.copyAction);
            ChannelController.updateMenuItem(menu, MenuItemOption.Paste, (Function0) controller.pasteAction);
            ChannelController.updateMenuItem(menu, MenuItemOption.Cut, (Function0) controller.cutAction);
            ChannelController.updateMenuItem(menu, MenuItemOption.SelectAll, (Function0) controller.selectAllAction);
        }
        return z;
    }
}
