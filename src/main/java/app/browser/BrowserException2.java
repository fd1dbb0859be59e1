/*
 * Checked exception whose detail text serves both as the message and as the detail field.
 */
package app.browser;

import ee.l_2;

public final class BrowserException2 extends Exception {
    public final String detail;

    public BrowserException2(String detail) {
        super(detail);
        l_2.i("detail", (Object)detail);
        this.detail = detail;
    }
}
