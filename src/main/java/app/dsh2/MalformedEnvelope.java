/*
 * Immutable ActionCallback value holding a raw envelope string; equality and hash use that string
 * alone.
 */
package app.dsh2;

import app.runtime3.StringFormatter;

public final class MalformedEnvelope implements ActionCallback {
    public final String rawEnvelope;

    public MalformedEnvelope(String rawEnvelope) {
        this.rawEnvelope = rawEnvelope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MalformedEnvelope)) {
            return false;
        }
        MalformedEnvelope that = (MalformedEnvelope) other;
        if (!ee.l_2.e(this.rawEnvelope, that.rawEnvelope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rawEnvelope.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Malformed(rawEnvelope=...), not the class name, so searching output
        // for MalformedEnvelope will not match it.
        return StringFormatter.surround("Malformed(rawEnvelope=", this.rawEnvelope, ")");
    }
}
