/*
 * A synchronized set of token ids kept in insertion order. remove normalizes its input through
 * ah.q_2.l1 and treats a result for which ah.q_2.J0 holds as no token.
 */
package com.ralbetro.mca;

import java.util.LinkedHashSet;

public final class UniqueTokenSet {
    public final LinkedHashSet entries;

    /**
     * Both branches create the same empty set, so variant has no effect on the new object's state.
     */
    public UniqueTokenSet(int variant) {
        switch (variant) {
            case 1:
                this.entries = new LinkedHashSet();
                return;
            default:
                this.entries = new LinkedHashSet();
                return;
        }
    }

    /**
     * Returns false without touching the set when tokenId is null or normalizes to a value for
     * which J0 is true. Otherwise it removes the normalized form, so the match is against that
     * form and not the raw input.
     */
    public final synchronized boolean remove(String tokenId) {
        String normalized = tokenId != null ? ah.q_2.l1(tokenId).toString() : null;
        if (normalized == null || ah.q_2.J0(normalized)) {
            normalized = null;
        }
        if (normalized != null) {
            return this.entries.remove(normalized);
        }
        return false;
    }
}
