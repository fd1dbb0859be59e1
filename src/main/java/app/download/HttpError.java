/*
 * Error state holding an HTTP status code; equality and hash use only that int, and toString hands
 * the code with the prefix Http(statusCode= and suffix ) to Formatter.concatInt.
 */
package app.download;

import app.tasks.Formatter;

public final class HttpError implements ErrorState {
    public final int statusCode;

    public boolean equals(Object other) {
        return this == other || ((other instanceof HttpError) && this.statusCode == ((HttpError) other).statusCode);
    }

    public int hashCode() {
        return Integer.hashCode(this.statusCode);
    }

    public HttpError(int statusCode) {
        this.statusCode = statusCode;
    }

    public String toString() {
        return Formatter.concatInt(this.statusCode, "Http(statusCode=", ")");
    }
}
