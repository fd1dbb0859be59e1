package app.chat3;

import app.callbacks.ValueSupplier;

/**
 * Default values of the chat's composition locals, chosen by kind. Kind 25 (LocalImageJob) has no
 * job until one is provided, so its default is null.
 */
public final class DefaultFactory implements ValueSupplier {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return null;
    }
}
