package app.elrevo;

/**
 * A refused third-party manifest as ThirdPartyManifestParser reports it: the code, the operation
 * that failed (control characters replaced) and a message fit to show. Equality covers all three.
 */
public final class ThirdPartyFailure {
    public final ErrorCode code;
    public final String operation;
    public final String message;

    public ThirdPartyFailure(ErrorCode code, String operation, String message) {
        ee.l_2.i("code", code);
        ee.l_2.i("operation", operation);
        ee.l_2.i("message", message);
        this.code = code;
        this.operation = operation;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThirdPartyFailure)) {
            return false;
        }
        ThirdPartyFailure rhs = (ThirdPartyFailure) other;
        return this.code == rhs.code && this.operation.equals(rhs.operation) && this.message.equals(rhs.message);
    }

    @Override
    public final int hashCode() {
        return (this.code.hashCode() * 31 + this.operation.hashCode()) * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ThirdPartyFailure(code=" + this.code + ", operation=" + this.operation + ", message=" + this.message + ")";
    }
}
