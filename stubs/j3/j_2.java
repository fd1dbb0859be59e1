/** Stands for Compose's AndroidView_androidKt under its short name (stand-in): a = AndroidView(factory, modifier, update). */
package j3;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public final class j_2 {
    private j_2() {
    }

    /** The node's view comes from factory(context) once; update(view) runs after each pass. */
    static final class AndroidViewElement extends ModifierElement implements ViewFactory, ViewModifier {
        final Object factory;
        final Object update;

        AndroidViewElement(Object factory, Object update) {
            this.factory = factory;
            this.update = update;
        }

        @Override
        public View createView(Context context) {
            return (View) Fn.call(this.factory, context);
        }

        @Override
        public void apply(View view) {
            if (this.update != null) {
                Fn.call(this.update, view);
            }
        }
    }

    public static void a(Object factory, k1.q_2 modifier, Object update, androidx.compose.runtime.m_2 composer, int flags) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        k1.q_2 m = modifier == null ? k1.n_2.a : modifier;
        c.g0();
        if (c.S) {
            c.l(j2.g.b);
        } else {
            c.q0();
        }
        androidx.compose.runtime.s_2.P(composer, j2.g.d, ModifierChain.then(m, new AndroidViewElement(factory, update)));
        c.q(true);
    }
}
