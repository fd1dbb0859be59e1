/*
 * Holds a payload of any type, possibly null, with a row count and a byte count, and compares all
 * three by value. toString labels the object "Valid".
 */
package app.chat3;

import util.HashUtils;

public final class ValidatedPayload implements ChatItemMarker {
    public final Object payload;
    public final int rowCount;
    public final long byteCount;

    /**
     * The constructor takes byteCount first and rowCount last, unlike the field order. Callers
     * must follow this order, but a swapped int and long would not compile silently as the same
     * types.
     */
    public ValidatedPayload(long byteCount, Object payload, int rowCount) {
        this.payload = payload;
        this.rowCount = rowCount;
        this.byteCount = byteCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidatedPayload)) {
            return false;
        }
        ValidatedPayload other = (ValidatedPayload) o;
        if (!ee.l_2.e(payload, other.payload)) {
            return false;
        }
        if (rowCount != other.rowCount) {
            return false;
        }
        return byteCount == other.byteCount;
    }

    @Override
    public final int hashCode() {
        Object payload = this.payload;
        // A null payload contributes 0; the row count is then folded in through HashSteps.add, and
        // the byte count's Long.hashCode is added last.
        int i = (payload == null ? 0 : payload.hashCode()) * 31;
        int withRows = HashSteps.add(rowCount, i, 31);
        return Long.hashCode(byteCount) + withRows;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Valid(payload=").append(payload).append(", rowCount=")
                .append(rowCount).append(", byteCount=");
        // The byte count and closing parenthesis are handed to HashUtils.appendLong, which
        // produces the final string.
        return HashUtils.appendLong(byteCount, ")", builder);
    }
}
