package com.ralbetro.mca;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

/**
 * DisposableEffect blocks that bring a window in line with the composed state, selected by kind.
 * Worked out from McaColors (kind 9, keyed on isDark): the app theme's status bar takes the
 * palette's background colour, with dark icons on a light palette and light icons on a dark one.
 */
public final class StateUpdateLambda5 implements de.k_2 {
    public final View view;
    public final s0.z0_2 colors;
    public final boolean isDark;
    public final int kind;

    public StateUpdateLambda5(View view, s0.z0_2 colors, boolean isDark, int kind) {
        this.view = view;
        this.colors = colors;
        this.isDark = isDark;
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope) {
        if (this.kind != 9) {
            throw new IllegalStateException("StateUpdateLambda5: no body for kind " + this.kind);
        }
        Activity activity = activityOf(this.view.getContext());
        if (activity != null) {
            Window window = activity.getWindow();
            window.setStatusBarColor(r1.z_2.z(this.colors.n));
            androidx.core.view.WindowCompat.getInsetsController(window, this.view).setAppearanceLightStatusBars(!this.isDark);
        }
        // Nothing to undo when the effect leaves: the next theme pass sets the bar again.
        return (androidx.compose.runtime.DisposableEffectResult) () -> { };
    }

    /** The activity behind a view's context, through any context wrappers; null outside one. */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
