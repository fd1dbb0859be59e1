package lb;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;

/**
 * Composable slot lambdas the shrinker merged, the body picked by kind. Worked out from
 * ConversationScreen's dialogs: kinds 11, 12 and 14 are the cancel buttons of the delete, branch
 * and rename dialogs (clicking clears the dialog's target, as their onDismiss does), kind 16 the
 * clear-history dialog's cancel button (its shown flag turns false), and kind 15 the rename
 * dialog's text: a one-line field bound to the typed title.
 */
public final class o1_2 implements app.callbacks.BinaryFunction {
    public final int kind;
    public final e1_2 state;

    public o1_2(int kind, e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        l0_2 composerImpl = (l0_2) composer;
        // The body is skipped only when the composer says nothing it reads has changed.
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
            return nd.a0_2.a;
        }
        final e1_2 holder = this.state;
        if (this.kind == 15) {
            de.k_2 onValueChange = new de.k_2() {
                @Override
                public Object c(Object text) {
                    holder.setValue(text);
                    return nd.a0_2.a;
                }
            };
            s0.p6_2.a(holder.getValue(), onValueChange, k1.n_2.a, true, false, null, null, null, null, null, null,
                    false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
            return nd.a0_2.a;
        }
        // Closing: the clear-history flag turns false, any other dialog's target becomes null.
        final Object closed = this.kind == 16 ? Boolean.FALSE : null;
        de.a_2 onClick = new de.a_2() {
            @Override
            public Object b() {
                holder.setValue(closed);
                return nd.a0_2.a;
            }
        };
        de.o_2 label = new de.o_2() {
            @Override
            public Object f(Object scope, Object labelComposer, Object labelChanged) {
                s0.xa_2.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (m_2) labelComposer, 6, 0, 262142);
                return nd.a0_2.a;
            }
        };
        s0.s_2.j(onClick, k1.n_2.a, true, null, null, null, null, null, label, composer, 0);
        return nd.a0_2.a;
    }
}
