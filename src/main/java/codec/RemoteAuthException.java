/*
 * Checked exception keeping the HTTP status of a rejected remote authentication, with the status
 * also embedded in its message.
 */
package codec;

import app.tasks.Formatter;

public final class RemoteAuthException extends Exception {
    public final int httpStatus;

    public RemoteAuthException(int httpStatus) {
        super(Formatter.wrapInt(httpStatus, "远端认证失败（HTTP ", "）"));
        this.httpStatus = httpStatus;
    }
}
