/** Stands for androidx.core's WindowInsetsAnimationCompat.Callback under a short name (a = dispatch mode; e onEnd, f onPrepare, g onProgress, h onStart with the bounds as a workflow4.ValueHolder: data upper, extra lower); asCompat() hands on to the real callback. */
package v3;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.ArrayList;
import java.util.List;
import viewsupport.InsetsAnimation;
import workflow4.ValueHolder;

public abstract class ac_2 {
    public final int a;

    public ac_2(int dispatchMode) {
        this.a = dispatchMode;
    }

    public void e(InsetsAnimation animation) {
    }

    public void f(InsetsAnimation animation) {
    }

    public abstract g1_2 g(g1_2 insets, List runningAnimations);

    public ValueHolder h(InsetsAnimation animation, ValueHolder bounds) {
        return bounds;
    }

    /** The real callback that hands each event on to this one. */
    public final WindowInsetsAnimationCompat.Callback asCompat() {
        final ac_2 owner = this;
        return new WindowInsetsAnimationCompat.Callback(a) {
            @Override
            public void onPrepare(WindowInsetsAnimationCompat animation) {
                owner.f(new InsetsAnimation(animation));
            }

            @Override
            public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation,
                    WindowInsetsAnimationCompat.BoundsCompat bounds) {
                ValueHolder in = new ValueHolder(0, toStandIn(bounds.getUpperBound()), toStandIn(bounds.getLowerBound()));
                ValueHolder out = owner.h(new InsetsAnimation(animation), in);
                if (out == in) {
                    return bounds;
                }
                return new WindowInsetsAnimationCompat.BoundsCompat(toInsets((p3.b_2) out.extra), toInsets((p3.b_2) out.data));
            }

            @Override
            public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
                ArrayList<InsetsAnimation> animations = new ArrayList<>();
                for (WindowInsetsAnimationCompat animation : running) {
                    animations.add(new InsetsAnimation(animation));
                }
                g1_2 result = owner.g(new g1_2(insets), animations);
                return result == null || result.a.compat == null ? insets : result.a.compat;
            }

            @Override
            public void onEnd(WindowInsetsAnimationCompat animation) {
                owner.e(new InsetsAnimation(animation));
            }
        };
    }

    private static p3.b_2 toStandIn(androidx.core.graphics.Insets value) {
        p3.b_2 insets = new p3.b_2();
        insets.a = value.left;
        insets.b = value.top;
        insets.c = value.right;
        insets.d = value.bottom;
        return insets;
    }

    private static int side(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static androidx.core.graphics.Insets toInsets(p3.b_2 value) {
        return androidx.core.graphics.Insets.of(side(value.a), side(value.b), side(value.c), side(value.d));
    }
}
