package codec;

import ee.Intrinsics;

/**
 * A remote ComfyUI exchange refused on this side, such as a request or response body over its
 * size limit. The message says which limit was passed.
 */
public final class ServerFailure extends Exception {
    public ServerFailure(String message) {
        super(message);
        Intrinsics.i("message", message);
    }
}
