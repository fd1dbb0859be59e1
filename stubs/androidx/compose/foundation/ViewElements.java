/** Part of the Compose stand-in (widgets): drawing and input modifier elements (background, clickable) as settings on a node's Android view. */
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class ViewElements {
    private ViewElements() {
    }

    /** background(color, shape). */
    public static class Background extends ModifierElement implements ViewModifier {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void apply(View view) {
            if (!Widgets.isSpecified(this.color)) {
                return;
            }
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Widgets.argb(this.color));
            bg.setCornerRadius(Widgets.px(view, Containers.corner(this.shape)));
            view.setBackground(bg);
        }

        @Override
        public void reset(View view) {
            view.setBackground(null);
        }

        @Override
        public String toString() {
            return "Background(" + Long.toHexString(this.color) + ")";
        }
    }

    /** clickable(enabled, onClickLabel, role, onClick): a click on the view runs onClick. */
    public static class Clickable extends ModifierElement implements ViewModifier {
        public final boolean enabled;
        public final String label;
        public final Object onClick;

        public Clickable(boolean enabled, String label, Object onClick) {
            this.enabled = enabled;
            this.label = label;
            this.onClick = onClick;
        }

        @Override
        public void apply(View view) {
            final Object callback = this.onClick;
            view.setOnClickListener(v -> Widgets.call(callback));
            view.setClickable(true);
            view.setEnabled(this.enabled);
            if (this.label != null) {
                view.setContentDescription(this.label);
            }
        }

        @Override
        public void reset(View view) {
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setEnabled(true);
        }

        @Override
        public String toString() {
            return "Clickable(" + (this.label == null ? "" : this.label) + (this.enabled ? "" : ", disabled") + ")";
        }
    }

    /** A modifier element the views do nothing for (border, scroll, focusable ...): kept so the chain shows it. */
    public static class Inert extends ModifierElement {
        public final String name;

        public Inert(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
