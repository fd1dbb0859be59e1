/*
 * A ChatUiAction that wraps one OfflineTranslator bundle. Equality, the hash and the string form
 * all come from that bundle alone, so two actions with equal bundles compare equal.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class VerifiedResult implements ChatUiAction {
    public final OfflineTranslator bundle;

    public VerifiedResult(final OfflineTranslator bundle) {
        l_2.i("bundle", bundle);
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifiedResult)) {
            return false;
        }
        final VerifiedResult verifiedResult = (VerifiedResult) o;
        return l_2.e(this.bundle, verifiedResult.bundle);
    }

    @Override
    public final int hashCode() {
        return this.bundle.hashCode();
    }

    @Override
    public final String toString() {
        // The string form is labeled Verified, not VerifiedResult.
        return "Verified(bundle=" + this.bundle + ")";
    }
}
