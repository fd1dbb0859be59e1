/*
 * Immutable error event that is compared, hashed and printed by value over its five fields. The
 * constructor takes a bit mask that picks which optional fields keep their defaults, so callers
 * can leave out code, changedFields or action. The message and stats are always taken as given,
 * and the message is checked for null before it is stored.
 */
package app.inference;

import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import ee.Intrinsics;
import java.util.Set;
import java.util.SortedSet;

/**
 * Error event carrying a message, the runtime stats at the time of the error and an
 * optional code, set of changed fields and action.
 */
public final class ErrorReport implements ChatEvent {
    public final String message;
    public final RuntimeStats stats;
    public final String code;
    public final Set changedFields;
    public final String action;

    // Bits in i mark the parameters that are left at their default value.
    public ErrorReport(String message, RuntimeStats stats, String code, SortedSet changedFields, String action, int i) {
        Set changedFields2 = changedFields;
        // Bit 8 replaces the passed set with the default from od.y_2, whatever the caller passed.
        if ((i & 8) != 0) {
            changedFields2 = od.y_2.a;
        }
        Intrinsics.i("message", message);
        // Bit 4 forces code to null and bit 16 forces action to null; bits 1 and 2 are never
        // checked, so message and stats are always used.
        String code2 = (i & 4) != 0 ? null : code;
        String action2 = (i & 16) != 0 ? null : action;
        this.message = message;
        this.stats = stats;
        this.code = code2;
        this.changedFields = changedFields2;
        this.action = action2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorReport)) {
            return false;
        }
        ErrorReport errorReport = (ErrorReport) obj;
        // All five fields must match; message, code and action go through Intrinsics.e, while
        // stats and changedFields use their own equals.
        if (!Intrinsics.e(this.message, errorReport.message) || !this.stats.equals(errorReport.stats) || !Intrinsics.e(this.code, errorReport.code) || !this.changedFields.equals(errorReport.changedFields) || !Intrinsics.e(this.action, errorReport.action)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 chaining in field order message, stats, code,
        // changedFields, action, with a null code or action counting as 0.
        int iHashCode = (this.stats.hashCode() + (this.message.hashCode() * 31)) * 31;
        String str = this.code;
        int iA = Formatter.mixHash(this.changedFields, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.action;
        return (iA + (str2 != null ? str2.hashCode() : 0)) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Error(message=");
        sb.append(this.message);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", changedFields=");
        sb.append(this.changedFields);
        sb.append(", action=");
        // The action and a fixed closing text are appended together, so the printed errorEnvelope
        // is always null.
        return MetadataUtils.appendTwo(sb, this.action, ", errorEnvelope=null)");
    }
}
