package app.chat4;

/** A patch refused at admission, with the message shown to the user. */
public final class AdmissionResult {
    public final String message;

    public AdmissionResult(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AdmissionResult && this.message.equals(((AdmissionResult) other).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Rejected(message=" + this.message + ")";
    }
}
