package dsh.vscreen;

/** The frame is refused with a failure code and a message saying which check failed. */
public final class MessageRejection implements FrameDecision {
    public final FailureCode code;
    public final String message;

    public MessageRejection(FailureCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageRejection)) return false;
        MessageRejection that = (MessageRejection) o;
        return this.code == that.code && this.message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return (this.code.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "MessageRejection(code=" + this.code + ", message=" + this.message + ")";
    }
}
