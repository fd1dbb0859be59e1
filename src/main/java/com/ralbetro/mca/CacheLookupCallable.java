/*
 * Looks up a value on demand by passing this object's key and the request's key to one of four
 * handlers held by the coordinator, chosen by kind. Kind 0 uses the coordinator's mutex field, 1
 * uses foregroundRecoverySequence, 2 uses egressPolicy, and any other value uses
 * imageContinuationCoordinator. The handler's result is cast to LocalApiResult and returned.
 */
package com.ralbetro.mca;

import app.localapi.LocalApiIdempotencyContext;
import localapi.LocalApiResult;
import workflow.McpRunCoordinator;

public final class CacheLookupCallable implements app.callbacks.ValueSupplier {
    /**
     * Selects the handler; there is no range check, so negative values and values above 2 all
     * reach the default branch.
     */
    public final int kind;
    public final McpRunCoordinator owner;
    public final String key;
    public final LocalApiIdempotencyContext request;

    public CacheLookupCallable(McpRunCoordinator mcpRunCoordinator, String key, LocalApiIdempotencyContext localApiIdempotencyContext, int kind) {
        this.kind = kind;
        this.owner = mcpRunCoordinator;
        this.key = key;
        this.request = localApiIdempotencyContext;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The request key is read before the owner is touched, so a null request fails
                // here first.
                String requestKey = this.request.key;
                McpRunCoordinator mcpRunCoordinator = this.owner;
                // getClass() throws NullPointerException when owner is null, so a missing
                // coordinator fails before any handler runs.
                mcpRunCoordinator.getClass();
                // The lookup key goes first and the request key second; a field holding anything
                // other than a LocalApiHandler fails the cast with ClassCastException.
                return (LocalApiResult) ((LocalApiHandler) mcpRunCoordinator.mutex).invoke(this.key, requestKey);
            case 1:
                String requestKey2 = this.request.key;
                McpRunCoordinator mcpRunCoordinator2 = this.owner;
                mcpRunCoordinator2.getClass();
                return (LocalApiResult) ((LocalApiHandler) mcpRunCoordinator2.foregroundRecoverySequence).invoke(this.key, requestKey2);
            case 2:
                String requestKey3 = this.request.key;
                McpRunCoordinator mcpRunCoordinator3 = this.owner;
                mcpRunCoordinator3.getClass();
                return (LocalApiResult) ((LocalApiHandler) mcpRunCoordinator3.egressPolicy).invoke(this.key, requestKey3);
            default:
                String requestKey4 = this.request.key;
                McpRunCoordinator mcpRunCoordinator4 = this.owner;
                mcpRunCoordinator4.getClass();
                return (LocalApiResult) ((LocalApiHandler) mcpRunCoordinator4.imageContinuationCoordinator).invoke(this.key, requestKey4);
        }
    }
}
