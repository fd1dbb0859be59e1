/*
 * Adds a hidden, non-drawing ColorTrackingView to a host ViewGroup and holds the state its
 * callbacks share: the trackers list, the last two insets values seen by InsetsListener, and the
 * host's background color. The constructor attaches an InsetsListener and an
 * InsetsAnimationCallback to that view. It then adds the view to the host at index 0 right away,
 * or, when a child's attach state differs from the host's, hands the view to a ViewAttachListener
 * on the last such child.
 */
package insets;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.adb.ViewAttachListener;

import p3.b_2;

import v3.c0_2;

import viewsupport.WindowInsetsHelper;

public final class InsetsOverlay {
    public final ArrayList trackers = new ArrayList();
    public b_2 currentInsets;
    /**
     * Both insets fields start as b_2.e, so the first delivery that differs from it triggers a
     * tracker walk.
     */
    public b_2 lastInsets = currentInsets = b_2.e;
    public int backgroundColor;
    public final ColorTrackingView overlayView;

    public InsetsOverlay(ViewGroup hostView) {
        Drawable background = hostView.getBackground();
        // Uses the same color rule as ColorTrackingView (a ColorDrawable's color, otherwise 0), so
        // the first configuration change is compared against the color read here.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.overlayView = new ColorTrackingView(this, hostView.getContext(), hostView);
        // Together with setWillNotDraw, the overlay never takes space or draws, yet it still
        // receives callbacks.
        this.overlayView.setVisibility(View.GONE);
        this.overlayView.setWillNotDraw(true);
        ColorTrackingView overlayView = this.overlayView;
        Field field = c0_2.a;
        WindowInsetsHelper.setListener(overlayView, new InsetsListener(this));
        c0_2.b(this.overlayView, new InsetsAnimationCallback(this));
        // last child whose attach state differs from the host's
        int i = hostView.getChildCount() - 1;
        View child;
        while (true) {
            if (i < 0) {
                child = null;
                break;
            }
            child = hostView.getChildAt(i);
            if (child.isAttachedToWindow() != hostView.isAttachedToWindow()) {
                break;
            }
            i--;
        }
        if (child == null) {
            // With no mismatched child, the overlay is inserted at once as the host's first child.
            hostView.addView(this.overlayView, 0);
            return;
        }
        // Here the overlay is not added directly; the listener gets the host, the overlay and 1.
        child.addOnAttachStateChangeListener(new ViewAttachListener(hostView, this.overlayView, 1));
    }
}
