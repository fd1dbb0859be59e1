/*
 * An IllegalArgumentException that also carries an ErrorKind, so handlers can branch on it without
 * parsing the message.
 */
package app.inference;

import ee.l_2;

public final class TypedIllegalArgumentException extends IllegalArgumentException {
    public final ErrorKind errorKind;

    public TypedIllegalArgumentException(ErrorKind errorKind, String str) {
        super(str);
        l_2.i("message", str);
        this.errorKind = errorKind;
    }
}
