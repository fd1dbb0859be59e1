package app.design;

import androidx.compose.runtime.Composer;

/**
 * The app's plate surface (app.feedback.ui.IconPlates.IconPlate) under the name ComposeContentLambda2
 * calls for its selectable card; the arguments are IconPlate's, in its order.
 */
public final class AppSurfaces extends app.feedback.ui.IconPlates {
    private AppSurfaces() {
    }

    public static void SelectableCard(k1.q_2 modifier, float size, r1.q0 shape, boolean enabled, boolean hovered, long tint,
            r1.t_2 fillColor, r1.t_2 edgeColor, boolean animated, e1.f_2 content, Composer composer, int changedFlags, int flags) {
        IconPlate(modifier, size, shape, enabled, hovered, tint, fillColor, edgeColor, animated, content, composer, changedFlags, flags);
    }
}
