/*
 * Reports the outcome of an apply step as a ReadResult: the resulting entries list plus four
 * counters for stored, already-present, rejected and dismissed items. It has value equality over
 * all five fields and a text form labelled "Applied".
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import java.util.ArrayList;
import labels.BooleanLabelAppender;

public final class ApplyResult implements ReadResult {
    public final ArrayList entries;
    public final int stored;
    public final int alreadyPresent;
    public final int rejected;
    public final int dismissed;

    public ApplyResult(ArrayList entries, int stored, int alreadyPresent, int rejected, int dismissed) {
        // The constructor checks nothing, yet equals and hashCode call methods on entries
        // directly, so a null list fails there with NullPointerException.
        this.entries = entries;
        this.stored = stored;
        this.alreadyPresent = alreadyPresent;
        this.rejected = rejected;
        this.dismissed = dismissed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyResult)) {
            return false;
        }
        ApplyResult applyResult = (ApplyResult) obj;
        return this.entries.equals(applyResult.entries) && this.stored == applyResult.stored && this.alreadyPresent == applyResult.alreadyPresent && this.rejected == applyResult.rejected && this.dismissed == applyResult.dismissed;
    }

    public final int hashCode() {
        // The fold starts from the list hash times 31, then mixes in stored, alreadyPresent and
        // rejected through ComposeUtilsKt.hashWithInt. It adds dismissed's hash last, with no
        // further multiply.
        int hash = this.entries.hashCode() * 31;
        int withStored = ComposeUtilsKt.hashWithInt(this.stored, hash, 31);
        int withAlreadyPresent = ComposeUtilsKt.hashWithInt(this.alreadyPresent, withStored, 31);
        int withRejected = ComposeUtilsKt.hashWithInt(this.rejected, withAlreadyPresent, 31);
        return Integer.hashCode(this.dismissed) + withRejected;
    }

    public final String toString() {
        // The prefix is "Applied(" rather than the class name.
        StringBuilder sb = new StringBuilder("Applied(entries=");
        sb.append(this.entries);
        sb.append(", stored=");
        sb.append(this.stored);
        sb.append(", alreadyPresent=");
        StringFormatter.appendInts(sb, this.alreadyPresent, ", rejected=", this.rejected, ", dismissed=");
        return BooleanLabelAppender.appendIntAndBuild(this.dismissed, ")", sb);
    }
}
