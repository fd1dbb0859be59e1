/*
 * Wraps one char as an image marker whose equality, hash and text form all come from that char
 * alone, so two instances holding the same char are interchangeable in sets and maps.
 */
package com.ralbetro.mca;

public final class CharSymbol implements QnnImageMarker {
    public final char value;

    public CharSymbol(char c) {
        this.value = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharSymbol)) {
            return false;
        }
        return this.value == ((CharSymbol) obj).value;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Symbol(char=" + this.value + ")";
    }
}
