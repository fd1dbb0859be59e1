/*
 * Deferred action whose kind picks one of three behaviours over four untyped slots, run when b is
 * called. Each slot must hold the type that the chosen branch casts it to, or b throws
 * ClassCastException.
 */
package app.chat3;

import app.inference.ChatMessage2;

import java.util.List;

public final class StateAction
        implements app.callbacks.ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateAction(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.e1_2 sourceState = (androidx.compose.runtime.e1_2) first;
                ChatModelChoice choice = (ChatModelChoice) target;
                // A cloud choice writes cloud and any other writes local; then the choice id goes
                // to the second state and FALSE to the third.
                sourceState.setValue(choice.cloud ? "cloud" : "local");
                ((androidx.compose.runtime.e1_2) second).setValue(choice.id);
                ((androidx.compose.runtime.e1_2) third).setValue(Boolean.FALSE);
                return nd.a0_2.a;
            }
            case 1: {
                ResultDispatcher dispatcher = (ResultDispatcher) target;
                ChatMessageIdentity identity = ((ChatMessageRowUi) first).identity;
                List currentMessages = (List) dispatcher.pageList.b();
                // The callback in second gets the message id only when the row's identity is found
                // in the current page list under the key that keyProvider supplies at this moment.
                if (identity.findMessageIndex((String) dispatcher.keyProvider.b(), currentMessages) != null) {
                    ((de.k_2) second).c(((ChatMessage2) third).id);
                }
                return nd.a0_2.a;
            }
            // Any kind other than 0 and 1 passes the preset's prompt, negative prompt and FALSE to
            // three callbacks, in that order.
            default: {
                de.k_2 onPrompt = (de.k_2) target;
                ImagePromptTemplate preset = (ImagePromptTemplate) first;
                onPrompt.c(preset.prompt);
                ((de.k_2) second).c(preset.negativePrompt);
                ((de.k_2) third).c(Boolean.FALSE);
                return nd.a0_2.a;
            }
        }
    }
}
