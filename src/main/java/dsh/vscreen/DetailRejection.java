package dsh.vscreen;

/** A screen-capture projection request refused, with a failure code and a message saying why (ActionDispatcher). */
public final class DetailRejection {
    public final FailureCode code;
    public final String message;

    public DetailRejection(FailureCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailRejection)) return false;
        DetailRejection that = (DetailRejection) o;
        return this.code == that.code && this.message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return (this.code.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "DetailRejection(code=" + this.code + ", message=" + this.message + ")";
    }
}
