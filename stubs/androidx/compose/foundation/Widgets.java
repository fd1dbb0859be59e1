/** Part of the Compose stand-in (widgets): helpers the foundation/material3 stand-ins share (emit a node, units, colours, callbacks). */
package androidx.compose.foundation;

import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class Widgets {
    private Widgets() {
    }

    /** A modifier value of any name as the bottom modifier type (the empty modifier for null). */
    public static Modifier mod(Object modifier) {
        return ModifierChain.as(modifier);
    }

    /** modifier then element. */
    public static Modifier then(Object modifier, Object element) {
        return ModifierChain.then(modifier, element);
    }

    /** Emits one layout node with this policy and modifier; content (may be null) emits its children. */
    public static void node(Object composer, Object policy, Object modifier, Runnable content) {
        l0_2 c = (l0_2) composer;
        c.g0();
        if (c.S) {
            c.l(j2.g.b);
        } else {
            c.q0();
        }
        androidx.compose.runtime.s_2.P((m_2) composer, j2.g.f, policy);
        androidx.compose.runtime.s_2.P((m_2) composer, j2.g.d, mod(modifier));
        if (content != null) {
            content.run();
        }
        c.q(true);
    }

    /** Runs a composable content lambda of no receiver (Function2 of composer and changed); null does nothing. */
    public static void content(Object content, Object composer) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(0));
        }
    }

    /** Runs a composable content lambda with a receiver scope (Function3 of scope, composer and changed). */
    public static void content(Object content, Object scope, Object composer) {
        // A composable lambda (e1.f_2) is of every arity; its block says whether it takes the scope.
        boolean scoped = !(content instanceof e1.f_2) || androidx.compose.runtime.internal.Fn.accepts(((e1.f_2) content).block, 3);
        if (scoped && content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, Integer.valueOf(0));
        } else {
            content(content, composer);
        }
    }

    /** Calls a no-argument callback (Function0 or Runnable); null does nothing. */
    public static Object call(Object callback) {
        if (callback instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) callback).invoke();
        }
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
        return null;
    }

    /** Calls a one-argument callback (Function1); null does nothing. */
    @SuppressWarnings("unchecked")
    public static Object call(Object callback, Object arg) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) callback).invoke(arg);
        }
        return null;
    }

    /** The Android gravity of an alignment value of any name (fallback when it is none). */
    public static int gravity(Object alignment, int fallback) {
        if (alignment instanceof androidx.compose.ui.Alignment) {
            return ((androidx.compose.ui.Alignment) alignment).gravity();
        }
        return fallback;
    }

    /** dp to pixels on this view's display. */
    public static int px(View view, float dp) {
        if (Float.isNaN(dp) || Float.isInfinite(dp)) {
            return 0;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics()));
    }

    /** A packed Compose colour as an ARGB int; false from isSpecified for Color.Unspecified. */
    public static int argb(long color) {
        return r1.z_2.z(color);
    }

    /** Whether a packed colour is given (not Color.Unspecified). */
    public static boolean isSpecified(long color) {
        return color != 16L && color != 0L;
    }
}
