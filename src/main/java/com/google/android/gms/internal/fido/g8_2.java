/*
 * Serializable supplier that returns the same z1_2 from every b() call, with equality and hashing
 * based on that instance.
 */
package com.google.android.gms.internal.fido;

import java.io.Serializable;
import java.util.Objects;

import text.StringBuilders;

public final class g8_2 implements Serializable, d8 {
    public final z1_2 a;

    public g8_2(z1_2 instance) {
        this.a = instance;
    }

    @Override
    public final Object b() {
        return a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof g8_2) {
            g8_2 other = (g8_2) obj;
            return a.equals(other.a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(a);
    }

    @Override
    public final String toString() {
        String text = a.toString();
        int length = text.length();
        // The capacity is the text length plus 22: the 21 characters of "Suppliers.ofInstance("
        // and 1 for ")".
        return StringBuilders.appendAndBuild(new StringBuilder(length + 22), "Suppliers.ofInstance(", text, ")");
    }
}
