package rpcpayload;

/** An error's code and message. */
public final class ErrorPayload {
    public final rpc.ErrorCode code;
    public final String message;

    public ErrorPayload(rpc.ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorPayload(code=" + this.code + ", message=" + this.message + ")";
    }
}
