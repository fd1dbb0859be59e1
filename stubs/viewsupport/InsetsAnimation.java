/** Stands for androidx.core's WindowInsetsAnimationCompat as the insets callback reads it (delegate = its Impl: type mask, interpolated fraction); hands on to androidx.core.view.WindowInsetsAnimationCompat. */
package viewsupport;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimation {
    /** WindowInsetsAnimationCompat.Impl: the calls hand on to the wrapped animation. */
    public static final class Impl {
        public final WindowInsetsAnimationCompat compat;

        public Impl(WindowInsetsAnimationCompat compat) {
            this.compat = compat;
        }

        public int getTypeMask() {
            return compat.getTypeMask();
        }

        /** The interpolated fraction (the one the callers apply to the insets). */
        public float getFraction() {
            return compat.getInterpolatedFraction();
        }
    }

    public final Impl delegate;

    public InsetsAnimation(WindowInsetsAnimationCompat compat) {
        this.delegate = new Impl(compat);
    }

    /** One animation is one key: wrappers of the same animation are equal. */
    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsAnimation && ((InsetsAnimation) other).delegate.compat == delegate.compat;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(delegate.compat);
    }
}
