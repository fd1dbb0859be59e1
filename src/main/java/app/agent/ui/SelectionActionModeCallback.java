/*
 * Feeds a platform floating ActionMode from the BooleanSchema host: creating and preparing the
 * menu both call populateMenu, the content rectangle comes from offsetState, and destroying the
 * mode closes the host's session.
 */
package app.agent.ui;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.ViewOffset;

public final class SelectionActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final BooleanSchema host;

    public SelectionActionModeCallback(BooleanSchema booleanSchema) {
        this.host = booleanSchema;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.host.getClass();
        // No menu item is handled here; the host is only null-checked before false is returned.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.host.populateMenu(menu);
        // The mode is shown only when populateMenu has added at least one item.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.host.session.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        ViewOffset viewOffset;
        viewOffset = (ViewOffset) this.host.offsetState.invoke();
        // Float offsets are rounded to whole pixels, e.g. a left edge of 10.6 becomes 11.
        rect.set(Math.round(viewOffset.left), Math.round(viewOffset.top), Math.round(viewOffset.right), Math.round(viewOffset.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.host.populateMenu(menu);
    }
}
