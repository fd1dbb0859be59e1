package com.ralbetro.mca;

/**
 * A character card error: its code, the message and the cause (may be null).
 */
public final class CardError {
    public final CardErrorCode code;
    public final String message;
    public final Throwable cause;

    public CardError(CardErrorCode code, String message, Throwable cause) {
        ee.l_2.i("code", code);
        ee.l_2.i("message", message);
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardError)) {
            return false;
        }
        CardError that = (CardError) other;
        return this.code == that.code && this.message.equals(that.message) && java.util.Objects.equals(this.cause, that.cause);
    }

    @Override
    public int hashCode() {
        return (this.code.hashCode() * 31 + this.message.hashCode()) * 31 + (this.cause == null ? 0 : this.cause.hashCode());
    }

    @Override
    public String toString() {
        return "CardError(code=" + this.code + ", message=" + this.message + ", cause=" + this.cause + ")";
    }
}
