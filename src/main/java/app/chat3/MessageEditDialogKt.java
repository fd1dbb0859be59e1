package app.chat3;

/**
 * The message edit dialog ChatPanelKt shows while a message is being edited, in its plainest working
 * form: a text field holding the message text (seeded with initialText, kept across passes), a
 * confirm button labelled by the screen's slot for it (DictionaryFiles.lambda188, 保存并重发) that
 * hands the edited text to onConfirm, and a cancel button (lambda189, 取消) that dismisses it. The
 * dialog's title slots have no body in the first commit, so it shows none.
 */
public final class MessageEditDialogKt {
    private MessageEditDialogKt() {
    }

    public static final void MessageEditDialog(String initialText, final de.a_2 onDismiss, final de.k_2 onConfirm,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Object remembered = impl.R();
        if (remembered == androidx.compose.runtime.l_2.a) {
            remembered = androidx.compose.runtime.s_2.F(initialText == null ? "" : initialText);
            impl.n0(remembered);
        }
        final androidx.compose.runtime.e1_2 text = (androidx.compose.runtime.e1_2) remembered;
        de.n_2 confirmButton = new de.n_2() {
            @Override
            public Object invoke(Object buttonComposer, Object buttonChanged) {
                de.a_2 onClick = new de.a_2() {
                    @Override
                    public Object b() {
                        onConfirm.c(text.getValue());
                        return nd.a0_2.a;
                    }
                };
                s0.s_2.j(onClick, k1.n_2.a, true, null, null, null, null, null, DictionaryFiles.lambda188,
                        (androidx.compose.runtime.m_2) buttonComposer, 0);
                return nd.a0_2.a;
            }
        };
        de.n_2 dismissButton = new de.n_2() {
            @Override
            public Object invoke(Object buttonComposer, Object buttonChanged) {
                s0.s_2.j(onDismiss, k1.n_2.a, true, null, null, null, null, null, DictionaryFiles.lambda189,
                        (androidx.compose.runtime.m_2) buttonComposer, 0);
                return nd.a0_2.a;
            }
        };
        de.n_2 field = new de.n_2() {
            @Override
            public Object invoke(Object fieldComposer, Object fieldChanged) {
                de.k_2 onValueChange = new de.k_2() {
                    @Override
                    public Object c(Object value) {
                        text.setValue(value);
                        return nd.a0_2.a;
                    }
                };
                s0.p6_2.a(text.getValue(), onValueChange, k1.n_2.a, true, false, null, null, null, null, null, null, false, null,
                        null, null, false, 8, 1, null, null, (androidx.compose.runtime.m_2) fieldComposer, 0, 0, 0);
                return nd.a0_2.a;
            }
        };
        AlertDialog3.show(onDismiss, confirmButton, null, dismissButton, null, field, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 16276);
    }
}
