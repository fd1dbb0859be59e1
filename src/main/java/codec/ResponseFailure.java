package codec;

import ee.Intrinsics;

/** A remote ComfyUI response this side cannot use, such as one without a body; the message says why. */
public final class ResponseFailure extends Exception {
    public ResponseFailure(String message) {
        super(message);
        Intrinsics.i("message", message);
    }
}
