/*
 * Single-flag result of decoding an inference stream, telling whether decoding returned early. Two
 * outcomes are equal exactly when their flags match.
 */
package app.inference;

public final class McaInferenceStreamDecodeOutcome {
    public final boolean returnedEarly;

    public McaInferenceStreamDecodeOutcome(boolean returnedEarly) {
        this.returnedEarly = returnedEarly;
    }

    public final boolean getReturnedEarly() {
        return this.returnedEarly;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof McaInferenceStreamDecodeOutcome) && this.returnedEarly == ((McaInferenceStreamDecodeOutcome) obj).returnedEarly;
        }
        return true;
    }

    /**
     * Hashes the flag with Boolean.hashCode, so only two hash values can ever occur.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.returnedEarly);
    }

    /**
     * The text form is either "McaInferenceStreamDecodeOutcome(returnedEarly=true)" or the same
     * string ending in false.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("McaInferenceStreamDecodeOutcome(returnedEarly=");
        sb.append(this.returnedEarly);
        sb.append(")");
        return sb.toString();
    }
}
