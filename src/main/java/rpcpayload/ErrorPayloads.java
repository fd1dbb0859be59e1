package rpcpayload;

/** Builds error payloads (GeckoUtils.errorResult). */
public final class ErrorPayloads {
    private ErrorPayloads() {
    }

    public static ErrorPayload create(rpc.ErrorCode code, String message) {
        return new ErrorPayload(code, message);
    }
}
