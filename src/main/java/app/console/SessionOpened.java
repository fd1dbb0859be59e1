/*
 * Console-open result for an opened session, carrying its id, its terminal size in columns and
 * rows, and the realPty flag; it is compared, hashed and printed over all four fields.
 */
package app.console;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import checks.Intrinsics;

public final class SessionOpened implements ConsoleOpenResult {

    public final String sessionId;
    public final int columns;
    public final int rows;
    public final boolean realPty;

    public SessionOpened(String sessionId, int columns, int rows, boolean realPty) {
        // Only sessionId is checked; columns and rows accept any int, including zero or negative
        // values.
        Intrinsics.checkNotNullParameter("sessionId", sessionId);
        this.sessionId = sessionId;
        this.columns = columns;
        this.rows = rows;
        this.realPty = realPty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionOpened)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.sessionId, ((SessionOpened) other).sessionId)) {
            return false;
        }
        if (this.columns != ((SessionOpened) other).columns) {
            return false;
        }
        if (this.rows != ((SessionOpened) other).rows) {
            return false;
        }
        return this.realPty == ((SessionOpened) other).realPty;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is folded with columns and then rows through ComposeUtilsKt.mixInt,
        // and Boolean.hashCode(realPty), 1231 or 1237, is added last.
        int result = this.sessionId.hashCode() * 31;
        int result2 = ComposeUtilsKt.mixInt(this.columns, result, 31);
        int result3 = ComposeUtilsKt.mixInt(this.rows, result2, 31);
        return Boolean.hashCode(this.realPty) + result3;
    }

    @Override
    public final String toString() {
        // StringFormatter.startWithStringThenInt writes the id and columns; rows and realPty are
        // appended before the closing parenthesis.
        return StringFormatter.startWithStringThenInt(this.columns, "Opened(sessionId=", this.sessionId, ", columns=", ", rows=").append(this.rows).append(", realPty=").append(this.realPty)
                .append(")").toString();
    }
}
