/*
 * An IllegalArgumentException that carries a machine-readable error code with its message.
 * getMessage returns the stored message field, which is also passed to super.
 */
package app.localapi;

import internal.Intrinsics;

public final class LocalApiArgumentException extends IllegalArgumentException {
    public final String code;
    public final String message;

    public LocalApiArgumentException(String code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter("code", code);
        Intrinsics.checkNotNullParameter("message", message);
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
