/*
 * Wraps a float callback so that each new value becomes an updated ChatBackground, which is passed
 * with the current MessageRole to onChange. invoke reads roleState only when it runs, so the role
 * is the one current at that moment, not at construction.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import kotlin.Unit;

public final class CaptureContinuation implements UnaryFunction {
    public final int variant;
    public final BinaryFunction onChange;
    public final ChatBackground background;
    public final androidx.compose.runtime.e1_2 roleState;

    public CaptureContinuation(BinaryFunction binaryFunction, ChatBackground chatBackground, androidx.compose.runtime.e1_2 roleState, int i) {
        this.variant = i;
        this.onChange = binaryFunction;
        this.background = chatBackground;
        this.roleState = roleState;
    }

    // Variant 0 replaces the first float of the background, the other variant the second one.
    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a Float: another type throws ClassCastException, and null
                // throws NullPointerException when unboxed, before roleState or onChange are
                // touched.
                Float f = (Float) obj;
                ((Number) f).floatValue();
                MessageRole messageRole = (MessageRole) this.roleState.getValue();
                ChatBackground copy$default = ChatBackground.copy(this.background, f.floatValue(), 0.0f, null, 13);
                this.onChange.invoke(messageRole, copy$default);
                return Unit.INSTANCE;
            default:
                Float f2 = (Float) obj;
                ((Number) f2).floatValue();
                MessageRole messageRole2 = (MessageRole) this.roleState.getValue();
                // Apart from the slot the float goes into, the other difference from case 0 is the
                // final flag, 11 here and 13 there.
                ChatBackground copy$default2 = ChatBackground.copy(this.background, 0.0f, f2.floatValue(), null, 11);
                this.onChange.invoke(messageRole2, copy$default2);
                return Unit.INSTANCE;
        }
    }
}
