package app.browser;

import ee.l_2;

public final class BrowserException extends Exception {
    public final BrowserErrorCode reason;
    public final String detail;

    public BrowserException(BrowserErrorCode reason, String detail) {
        l_2.i("detail", detail);
        // detail also becomes the exception message. reason is stored unchecked.
        super(detail);
        this.reason = reason;
        this.detail = detail;
    }
}
