/*
 * Returns the result of Conversation$sendMessageAsync$1.l() on every get.
 */
package com.google.ai.edge.litertlm;

import app.callbacks.ValueSupplier;

public final class a_2 implements ValueSupplier {
    @Override
    public final Object get() {
        return Conversation$sendMessageAsync$1.l();
    }
}
