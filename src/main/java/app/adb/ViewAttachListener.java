package app.adb;

import android.view.View;
import android.view.ViewGroup;

/**
 * Waits for a child whose attach state differs from its host's; once that child's attach state
 * changes, it stops listening and kind 1 adds the overlay view to the host at index 0 (the first
 * position, drawn beneath the other children). Worked out from InsetsOverlay, which defers adding
 * its hidden overlay this way instead of adding it while a child is still attaching or detaching.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup host;
    public final View overlay;
    public final int kind;

    public ViewAttachListener(ViewGroup host, View overlay, int kind) {
        this.host = host;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        settle(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        settle(view);
    }

    private void settle(View view) {
        view.removeOnAttachStateChangeListener(this);
        if (this.kind == 1 && this.overlay.getParent() == null) {
            this.host.addView(this.overlay, 0);
        }
    }
}
