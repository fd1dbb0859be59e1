/*
 * Ties a bundle status to an optional SHA-256 string, and the constructor enforces that the hash
 * is present exactly when the status is AVAILABLE. Equality and hash cover both fields.
 */
package com.ralbetro.mca;

import ah.q_2;
import ee.l_2;

public final class QnnImageBundleIdentity {
    public final BundleStatus status;
    public final String sha256;

    public QnnImageBundleIdentity(BundleStatus bundleStatus, String str) {
        l_2.i("status", bundleStatus);
        this.status = bundleStatus;
        this.sha256 = str;
        // An AVAILABLE status needs a hash that is non-null and not flagged by q_2.J0, while every
        // other status needs null. So (AVAILABLE, null) and (any other status, any string) both
        // throw IllegalArgumentException, and no instance can hold a mismatched pair.
        if (bundleStatus == BundleStatus.AVAILABLE) {
            if (str == null || q_2.J0(str)) {
                throw new IllegalArgumentException("An available bundle identity requires a SHA-256.");
            }
        } else if (str != null) {
            throw new IllegalArgumentException("An unavailable bundle identity must not have a SHA-256.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnImageBundleIdentity)) {
            return false;
        }
        QnnImageBundleIdentity qnnImageBundleIdentity = (QnnImageBundleIdentity) obj;
        if (this.status != qnnImageBundleIdentity.status) {
            return false;
        }
        if (!l_2.e(this.sha256, qnnImageBundleIdentity.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.status.hashCode() * 31;
        String str = this.sha256;
        // A null hash, as non-available bundles always have, adds 0, so such identities hash by
        // status alone.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "QnnImageBundleIdentity(status=" + this.status + ", sha256=" + this.sha256 + ")";
    }
}
