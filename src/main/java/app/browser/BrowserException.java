package app.browser;

import ee.l_2;

public final class BrowserException extends Exception {
    public final BrowserErrorCode reason;
    public final String detail;
    /** The adapter's view of the failure; a BrowserErrorCode without an adapter counterpart reads as INTERNAL. */
    public final AdapterFailure kind;

    public BrowserException(BrowserErrorCode reason, String detail) {
        // detail also becomes the exception message. reason is stored unchecked.
        super(detail);
        l_2.i("detail", detail);
        this.reason = reason;
        this.detail = detail;
        this.kind = reason == BrowserErrorCode.UNAVAILABLE ? AdapterFailure.UNAVAILABLE
                : reason == BrowserErrorCode.SCRIPT_FAILED ? AdapterFailure.SCRIPT_FAILED : AdapterFailure.INTERNAL;
    }

    /** A failure of the engine adapter, as DshBrowserController catches it. */
    public BrowserException(AdapterFailure kind, String detail) {
        super(detail);
        l_2.i("detail", detail);
        this.reason = kind == AdapterFailure.UNAVAILABLE ? BrowserErrorCode.UNAVAILABLE
                : kind == AdapterFailure.SCRIPT_FAILED ? BrowserErrorCode.SCRIPT_FAILED : null;
        this.detail = detail;
        this.kind = kind;
    }

    /** An argument problem of a browser call (BAD_ARGS, as BrowserRequestParser.malformed reports it). */
    public BrowserException(String detail) {
        this(BrowserErrorCode.BAD_ARGS, detail);
    }
}
