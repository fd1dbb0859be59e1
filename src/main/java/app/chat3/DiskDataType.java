/*
 * Defers a prompt submission: b() takes no argument, passes the stored key and callback to the
 * stored PromptSubmitController's submit, and returns nd.a0_2.a.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;

public final class DiskDataType implements ValueSupplier {
    public final int kind;

    public DiskDataType(PromptSubmitController sendAgentGoal, String input, BinaryFunction onStatus, int kind) {
        this.kind = kind;
        this.target = sendAgentGoal;
        this.key = input;
        this.callback = onStatus;
    }

    public final PromptSubmitController target;
    public final String key;
    public final BinaryFunction callback;

    @Override
    public final Object b() {
        // Both branches make the same submit call, so every kind value gives the same behaviour.
        switch (kind) {
            case 0:
                this.target.submit(this.key, this.callback);
                return nd.a0_2.a;
            default:
                this.target.submit(this.key, this.callback);
                return nd.a0_2.a;
        }
    }
}
