/*
 * Holds the message of an invalid ProfileResolution outcome, with equality and hashing based on
 * that message alone and a toString of the form Invalid(message=...).
 */
package com.ralbetro.mca;

public final class InvalidBundleContract implements ProfileResolution {

    public final String message;

    public InvalidBundleContract(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidBundleContract)) {
            return false;
        }
        InvalidBundleContract invalidResult2 = (InvalidBundleContract) obj;
        if (!ee.l_2.e(this.message, invalidResult2.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode is called directly, so hashCode needs a non-null message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return s.z_2.j("Invalid(message=", this.message, ")");
    }
}
