package com.ralbetro.mca;

/**
 * Equality and hash depend on the message alone, and hashCode needs the message to be non-null.
 */
public final class InvalidResult2 implements ProfileResolution {

    public final String message;

    public InvalidResult2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidResult2)) {
            return false;
        }
        InvalidResult2 invalidResult2 = (InvalidResult2) obj;
        if (!ee.l_2.e(this.message, invalidResult2.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads Invalid(...) rather than the class name.
        return s.z_2.j("Invalid(message=", this.message, ")");
    }
}
