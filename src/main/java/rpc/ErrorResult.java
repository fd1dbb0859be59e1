package rpc;

/** A failed call's result: its error payload (GeckoUtils.errorResult). */
public final class ErrorResult {
    public final rpcpayload.ErrorPayload error;

    public ErrorResult(rpcpayload.ErrorPayload error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ErrorResult(error=" + this.error + ")";
    }
}
