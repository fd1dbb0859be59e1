/** Part of the Compose stand-in (widgets): container nodes (buttons, surfaces, cards) as Android views; a click runs the callback. */
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public final class Containers {
    private Containers() {
    }

    /**
     * A container's policy: a LinearLayout (horizontal for a button's RowScope content, vertical for a card's
     * ColumnScope), with a background colour and corner radius, and a click listener when onClick is given.
     */
    public static final class ContainerPolicy implements h2.s0_2, ViewFactory, ViewModifier {
        public final boolean horizontal;
        public final Object onClick;
        public final boolean enabled;
        /** ARGB background, 0 for none. */
        public final int background;
        /** Corner radius in dp. */
        public final float cornerDp;
        public final String role;

        public ContainerPolicy(boolean horizontal, Object onClick, boolean enabled, int background, float cornerDp, String role) {
            this.horizontal = horizontal;
            this.onClick = onClick;
            this.enabled = enabled;
            this.background = background;
            this.cornerDp = cornerDp;
            this.role = role;
        }

        @Override
        public View createView(Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(this.horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            if (this.horizontal) {
                layout.setGravity(Gravity.CENTER);
            }
            return layout;
        }

        @Override
        public void apply(View view) {
            if (this.onClick != null) {
                final Object callback = this.onClick;
                view.setOnClickListener(v -> Widgets.call(callback));
                view.setClickable(true);
            } else {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
            view.setEnabled(this.enabled);
            if (this.background != 0) {
                GradientDrawable bg = new OwnBackground();
                bg.setColor(this.background);
                bg.setCornerRadius(Widgets.px(view, this.cornerDp));
                view.setBackground(bg);
            } else if (view.getBackground() instanceof OwnBackground) {
                // The colour it had last pass is gone (a chip no longer selected).
                view.setBackground(null);
            }
        }

        /** The background this policy sets, told apart from one a modifier sets. */
        private static final class OwnBackground extends GradientDrawable {
        }

        @Override
        public String toString() {
            return "Container(" + (this.role == null ? "" : this.role) + (this.onClick != null ? ", clickable" : "") + ")";
        }
    }

    /** Emits a container node whose content runs with the scope (RowScope for horizontal, ColumnScope for vertical). */
    public static void emit(Object composer, Object modifier, boolean horizontal, Object onClick, boolean enabled,
            long background, float cornerDp, String role, Object content) {
        int bg = Widgets.isSpecified(background) ? Widgets.argb(background) : 0;
        Object scope = horizontal ? w.u1_2.a : w.w_2.a;
        Widgets.node(composer, new ContainerPolicy(horizontal, onClick, enabled, bg, cornerDp, role), modifier,
                () -> Widgets.content(content, scope, composer));
    }

    /** A shape's corner radius in dp (a rounded-corner shape's, else 0). */
    public static float corner(Object shape) {
        if (shape instanceof b0.d_2) {
            return ((b0.d_2) shape).radiusDp();
        }
        return 0f;
    }
}
