package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import java.util.Locale;

/**
 * Formats one element for a joinToString. Kinds 7 and 21 turn a digest byte into two lower-case
 * hex digits (masked with 0xff, so (byte) -1 gives "ff" and 10 gives "0a"); kind 27 writes a
 * tuning candidate's label as it is.
 */
public final class ValueFormatter implements UnaryFunction {
    public final int kind;

    public ValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 27:
                return String.valueOf(arg);
            default:
                return String.format(Locale.ROOT, "%02x", Integer.valueOf(((Byte) arg).byteValue() & 0xff));
        }
    }
}
