/*
 * Value object wrapping a package id. label() returns that id, and equality and hashing depend on
 * packageId alone, so two rollbacks for the same id are interchangeable in sets and maps.
 */
package app.elrevo;

public final class Rollback implements Labeled {

    public final String packageId;

    public Rollback(String packageId) {
        ee.l_2.i("packageId", packageId);
        this.packageId = packageId;
    }

    @Override
    public final String label() {
        return this.packageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rollback)) {
            return false;
        }
        Rollback rollback = (Rollback) other;
        return ee.l_2.e(this.packageId, rollback.packageId);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both compare nothing but packageId.
        return this.packageId.hashCode();
    }

    @Override
    public final String toString() {
        return "Rollback(packageId=" + this.packageId + ")";
    }
}
