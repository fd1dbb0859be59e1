/*
 * Request to revoke a package at a given time in milliseconds, used through the Labeled interface.
 * The label carries only the package id, but equality and hash also include the timestamp.
 */
package app.elrevo;

import app.chat3.ComposeUtilsKt;
import app.lang.Checks;

public final class RevokePackage implements Labeled {
    public final String packageId;
    public final long atMillis;

    public RevokePackage(String packageId, long atMillis) {
        Checks.requireParameter("packageId", packageId);
        this.packageId = packageId;
        this.atMillis = atMillis;
    }

    @Override // app.elrevo.Labeled
    public String label() {
        // The timestamp is left out, so revocations of one package at different times share a
        // label.
        return this.packageId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both the id and the timestamp must match, so two revocations of the same package at
        // different times are unequal.
        return (other instanceof RevokePackage) && Checks.areEqual(this.packageId, ((RevokePackage) other).packageId) && this.atMillis == ((RevokePackage) other).atMillis;
    }

    public int hashCode() {
        // The id hash times 31 plus the timestamp hash keeps the hash consistent with equals over
        // both fields.
        return Long.hashCode(this.atMillis) + (this.packageId.hashCode() * 31);
    }

    public String toString() {
        return ComposeUtilsKt.newStringBuilderWith(this.atMillis, "Revoke(packageId=", this.packageId, ", atMillis=").append(")").toString();
    }
}
