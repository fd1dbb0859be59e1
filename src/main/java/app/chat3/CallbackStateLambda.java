package app.chat3;

/**
 * The clear-history dialog's confirm button (ConversationScreen, kind 1): a text button labelled
 * with the dialog's confirm slot (DictionaryFiles.lambda178, 清空); clicking runs onClearHistory and
 * closes the dialog (its shown flag turns false), as its cancel button (lb.o1_2 kind 16) closes it.
 */
public final class CallbackStateLambda implements app.callbacks.BinaryFunction {
    public final de.a_2 onConfirm;
    public final androidx.compose.runtime.e1_2 shown;
    public final int kind;

    public CallbackStateLambda(de.a_2 onConfirm, androidx.compose.runtime.e1_2 shown, int kind) {
        this.onConfirm = onConfirm;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
            return nd.a0_2.a;
        }
        final de.a_2 confirm = this.onConfirm;
        final androidx.compose.runtime.e1_2 holder = this.shown;
        de.a_2 onClick = new de.a_2() {
            @Override
            public Object b() {
                confirm.b();
                holder.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            }
        };
        s0.s_2.j(onClick, k1.n_2.a, true, null, null, null, null, null, DictionaryFiles.lambda178, composer, 0);
        return nd.a0_2.a;
    }
}
