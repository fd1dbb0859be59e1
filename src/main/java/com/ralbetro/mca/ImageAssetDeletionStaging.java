/*
 * Pairs a list of leases with a count of rollback failures as an immutable value with
 * field-by-field equality. The constructor takes the count first and the list second, and it
 * stores both without checks.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.ArrayList;
import java.util.List;

public final class ImageAssetDeletionStaging {
    public final List leases;
    public final int rollbackFailures;

    public ImageAssetDeletionStaging(int rollbackFailures, ArrayList leases) {
        // The list is kept by reference and may be null. hashCode maps null to 0.
        this.leases = leases;
        this.rollbackFailures = rollbackFailures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ImageAssetDeletionStaging)) {
                return false;
            }
            ImageAssetDeletionStaging imageAssetDeletionStaging = (ImageAssetDeletionStaging) other;
            if (!l_2.e(this.leases, imageAssetDeletionStaging.leases)) {
                return false;
            }
            if (this.rollbackFailures != imageAssetDeletionStaging.rollbackFailures) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List leases = this.leases;
        // With a null leases list and rollbackFailures 3, the hash is 0 * 31 + 3 = 3.
        return Integer.hashCode(this.rollbackFailures) + ((leases == null ? 0 : leases.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ImageAssetDeletionStaging(leases=" + this.leases + ", rollbackFailures=" + this.rollbackFailures + ")";
    }
}
