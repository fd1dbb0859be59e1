/*
 * Calls one of the owner's callbacks with null, chosen by kind: 0 and 2 go to onSelectionChange, 1
 * to onDetailChange, and 3 or any other value to onFilterChange.
 */
package app.chat3;

import app.work.AgentQueries;

public final class ResetCallback implements app.callbacks.ValueSupplier {
    public final int kind;
    public final AgentQueries owner;

    public ResetCallback(int kind, AgentQueries owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        // Each field is cast to de.k_2 only at call time, so a field holding another type fails
        // here rather than at construction.
        switch (this.kind) {
            case 0:
                ((de.k_2) this.owner.onSelectionChange).c(null);
                return nd.a0_2.a;
            case 1:
                ((de.k_2) this.owner.onDetailChange).c(null);
                return nd.a0_2.a;
            case 2:
                ((de.k_2) this.owner.onSelectionChange).c(null);
                return nd.a0_2.a;
            case 3:
                ((de.k_2) this.owner.onFilterChange).c(null);
                return nd.a0_2.a;
            default:
                ((de.k_2) this.owner.onFilterChange).c(null);
                return nd.a0_2.a;
        }
    }
}
