package app.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

import kotlin.jvm.functions.Function0;

/**
 * Forwards the text-selection action mode callbacks to a TextActionModeCallback, reading its actions
 * and bounds from the controller's fields.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {

    public final TextActionModeCallback delegate;

    public ActionModeCallbackWrapper(TextActionModeCallback delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.onActionItemClicked(actionMode, menuItem);
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.onCreateActionMode(actionMode, menu);
        // Returning true lets the action mode start; false would cancel it.
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        // onActionModeDestroy holds the destroy callback; when it is null, destroying the mode does
        // nothing.
        Function0 onDestroy = (Function0) this.delegate.getOnActionModeDestroy();
        if (onDestroy != null) {
            onDestroy.invoke();
        }
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // The int casts truncate each float edge toward zero, e.g. a left of 10.9 becomes 10.
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) this.delegate.getRect();
        if (rect != null) {
            rect.set((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom());
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        TextActionModeCallback controller = this.delegate;
        controller.getClass();
        boolean z = false;
        // Returns true only when both mode and menu are present; the items are copy, paste,
        // cut and select all.
        if (actionMode != null && menu != null) {
            z = true;
            controller.addOrRemoveMenuItem(menu, MenuItemOption.Copy, (Function0) controller.getOnCopyRequested());
            controller.addOrRemoveMenuItem(menu, MenuItemOption.Paste, (Function0) controller.getOnPasteRequested());
            controller.addOrRemoveMenuItem(menu, MenuItemOption.Cut, (Function0) controller.getOnCutRequested());
            controller.addOrRemoveMenuItem(menu, MenuItemOption.SelectAll, (Function0) controller.getOnSelectAllRequested());
        }
        return z;
    }
}
