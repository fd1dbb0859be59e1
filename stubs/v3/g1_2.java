/** Stands for androidx.core's WindowInsetsCompat under its short name (a = its Impl: u(type) = isVisible, getInsets(type); hands on to androidx.core.view.WindowInsetsCompat). */
package v3;

import androidx.core.view.WindowInsetsCompat;

public class g1_2 {
    /** WindowInsetsCompat.Impl: the calls hand on to the wrapped WindowInsetsCompat. */
    public static final class Impl extends viewsupport.InsetsSnapshot {
        public final WindowInsetsCompat compat;

        public Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        /** isVisible(type). */
        public boolean u(int type) {
            return compat != null && compat.isVisible(type);
        }

        /** getInsets(type), as the p3.b_2 Insets stand-in (a left, b top, c right, d bottom). */
        @Override
        public p3.b_2 getInsets(int type) {
            return toStandIn(compat != null ? compat.getInsets(type) : null);
        }

        /** getInsetsIgnoringVisibility(type), as the p3.b_2 Insets stand-in. */
        @Override
        public p3.b_2 getInsetsIgnoringVisibility(int type) {
            return toStandIn(compat != null ? compat.getInsetsIgnoringVisibility(type) : null);
        }

        private static p3.b_2 toStandIn(androidx.core.graphics.Insets value) {
            p3.b_2 insets = new p3.b_2();
            if (value != null) {
                insets.a = value.left;
                insets.b = value.top;
                insets.c = value.right;
                insets.d = value.bottom;
            } else {
                insets.a = 0;
                insets.b = 0;
                insets.c = 0;
                insets.d = 0;
            }
            return insets;
        }
    }

    public final Impl a;

    public g1_2() {
        this(null);
    }

    public g1_2(WindowInsetsCompat compat) {
        this.a = new Impl(compat);
    }
}
