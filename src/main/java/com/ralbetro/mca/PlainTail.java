/*
 * Holds the tail string of a StreamingFilter variant as a value. Two instances are equal exactly
 * when their tails are equal, the hash comes from the tail alone, and toString prints
 * Plain(tail=...).
 */
package com.ralbetro.mca;

import java.util.Objects;
import app.runtime3.StringFormatter;

public final class PlainTail implements StreamingFilter {
    public final String tail;

    public PlainTail(String tail) {
        this.tail = tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainTail)) {
            return false;
        }
        PlainTail plainTail = (PlainTail) obj;
        return Objects.equals(this.tail, plainTail.tail);
    }

    @Override
    public int hashCode() {
        return this.tail.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.concat("Plain(tail=", this.tail, ")");
    }
}
