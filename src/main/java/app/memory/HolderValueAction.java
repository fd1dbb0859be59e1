package app.memory;

/**
 * The memory screen's one-argument actions under the name MemoryManagementScreensKt builds them by (its
 * MemoryManagementActions fields, the include-revoked switch's callback): MemoryIdActionLauncher itself, over the
 * same scope, store and kind (eb.LambdaDispatcher kind 21 casts the switch's callback to MemoryIdActionLauncher).
 */
public final class HolderValueAction extends MemoryIdActionLauncher {
    public HolderValueAction(dh.a0_2 scope, MemoryStore holder, int kind) {
        super(scope, holder, kind);
    }
}
