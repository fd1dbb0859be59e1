/** Part of the Compose stand-in (widgets): the layout modifier elements (size, fill, padding, weight, align, offset) as settings on a node's Android view. */
package androidx.compose.foundation;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewModifier;

public final class LayoutElements {
    private LayoutElements() {
    }

    /** Not given (a size or padding side left as it is). */
    public static final float UNSPECIFIED = Float.NaN;

    /** Size: width/height in dp (NaN: not set), or fill a fraction of the parent. */
    public static class Size extends ModifierElement implements ViewModifier {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;
        /** Fill the parent's width (fraction > 0), height, as FillElement does. */
        public final float fillWidth;
        public final float fillHeight;

        public Size(float minWidth, float minHeight, float maxWidth, float maxHeight, float fillWidth, float fillHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.fillWidth = fillWidth;
            this.fillHeight = fillHeight;
        }

        public static Size exact(float width, float height) {
            return new Size(width, height, width, height, 0f, 0f);
        }

        @Override
        public void apply(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                return;
            }
            if (this.fillWidth > 0f) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (!Float.isNaN(this.minWidth) && this.minWidth == this.maxWidth) {
                lp.width = Widgets.px(view, this.minWidth);
            } else {
                if (!Float.isNaN(this.minWidth)) {
                    view.setMinimumWidth(Widgets.px(view, this.minWidth));
                }
            }
            if (this.fillHeight > 0f) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (!Float.isNaN(this.minHeight) && this.minHeight == this.maxHeight) {
                lp.height = Widgets.px(view, this.minHeight);
            } else {
                if (!Float.isNaN(this.minHeight)) {
                    view.setMinimumHeight(Widgets.px(view, this.minHeight));
                }
            }
            view.setLayoutParams(lp);
        }

        @Override
        public void reset(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(lp);
            }
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
        }

        @Override
        public String toString() {
            return "Size(" + this.minWidth + ".." + this.maxWidth + " x " + this.minHeight + ".." + this.maxHeight
                    + ", fill " + this.fillWidth + "/" + this.fillHeight + ")";
        }
    }

    /** Padding in dp on each side (added to the view's padding, as nested padding modifiers add up). */
    public static class Padding extends ModifierElement implements ViewModifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void apply(View view) {
            view.setPaddingRelative(view.getPaddingStart() + Widgets.px(view, this.start),
                    view.getPaddingTop() + Widgets.px(view, this.top),
                    view.getPaddingEnd() + Widgets.px(view, this.end),
                    view.getPaddingBottom() + Widgets.px(view, this.bottom));
        }

        @Override
        public void reset(View view) {
            view.setPaddingRelative(Math.max(0, view.getPaddingStart() - Widgets.px(view, this.start)),
                    Math.max(0, view.getPaddingTop() - Widgets.px(view, this.top)),
                    Math.max(0, view.getPaddingEnd() - Widgets.px(view, this.end)),
                    Math.max(0, view.getPaddingBottom() - Widgets.px(view, this.bottom)));
        }

        @Override
        public String toString() {
            return "Padding(" + this.start + ", " + this.top + ", " + this.end + ", " + this.bottom + ")";
        }
    }

    /** Weight in a Row or Column (LinearLayout weight). */
    public static class Weight extends ModifierElement implements ViewModifier {
        public final float weight;
        public final boolean fill;

        public Weight(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }

        @Override
        public void apply(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
                llp.weight = this.weight;
                if (view.getParent() instanceof LinearLayout
                        && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                    llp.width = 0;
                } else {
                    llp.height = 0;
                }
                view.setLayoutParams(llp);
            }
        }

        @Override
        public void reset(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).weight = 0f;
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(lp);
            }
        }

        @Override
        public String toString() {
            return "Weight(" + this.weight + ", fill=" + this.fill + ")";
        }
    }

    /** A child's own alignment in its Box, Row or Column (layout gravity). */
    public static class Align extends ModifierElement implements ViewModifier {
        public final Object alignment;

        public Align(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        public void apply(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int g = Widgets.gravity(this.alignment, Gravity.NO_GRAVITY);
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = g;
                view.setLayoutParams(lp);
            } else if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).gravity = g;
                view.setLayoutParams(lp);
            }
        }

        @Override
        public String toString() {
            return "Align(" + this.alignment + ")";
        }
    }

    /** An offset in dp (translation: the view keeps its place in the layout, as Compose's offset does). */
    public static class Offset extends ModifierElement implements ViewModifier {
        public final float x;
        public final float y;

        public Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void apply(View view) {
            view.setTranslationX(Widgets.px(view, this.x));
            view.setTranslationY(Widgets.px(view, this.y));
        }

        @Override
        public void reset(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        @Override
        public String toString() {
            return "Offset(" + this.x + ", " + this.y + ")";
        }
    }
}
