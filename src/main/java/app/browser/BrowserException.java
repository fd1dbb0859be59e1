package app.browser;

import ee.l_2;

public final class BrowserException extends Exception {
    public final BrowserErrorCode reason;
    public final String detail;

    public BrowserException(BrowserErrorCode reason, String detail) {
        // detail also becomes the exception message. reason is stored unchecked.
        super(detail);
        l_2.i("detail", detail);
        this.reason = reason;
        this.detail = detail;
    }

    /** An argument problem of a browser call (BAD_ARGS, as BrowserRequestParser.malformed reports it). */
    public BrowserException(String detail) {
        this(BrowserErrorCode.BAD_ARGS, detail);
    }
}
