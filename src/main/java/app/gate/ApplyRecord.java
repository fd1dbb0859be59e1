/*
 * Immutable value holding one apply's outcome: the change text, whether it reloaded, the binding
 * it replaced if any, the in-flight call count if known, and how many in-flight calls were
 * terminated. equals, hashCode and toString all cover the same five fields in the same order, so
 * records built from equal values compare equal and hash alike.
 */
package app.gate;

import app.format.BooleanLabelAppender;
import app.localapi.Utils;
import app.util.CheckSpec;

import kotlin.jvm.internal.Intrinsics;

/** One apply, possibly replacing an earlier binding. */
public final class ApplyRecord {
    public final String change;
    public final boolean reload;
    /**
     * Null when the apply replaced no binding; equals, hashCode and toString each handle that case
     * explicitly.
     */
    public final String replaced;
    /**
     * Nullable; equals tells null apart from 0, even though both add 0 to the hash.
     */
    public final Integer inFlightCalls;
    public final int terminateInFlight;

    public ApplyRecord(String change, boolean reload, String replaced, Integer inFlightCalls, int terminateInFlight) {
        this.change = change;
        this.reload = reload;
        this.replaced = replaced;
        this.inFlightCalls = inFlightCalls;
        this.terminateInFlight = terminateInFlight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ApplyRecord)) return false;
            ApplyRecord applyRecord = (ApplyRecord) o;
            if (!Intrinsics.areEqual(change, applyRecord.change) || reload != applyRecord.reload) return false;
            String replacedId = replaced;
            String otherReplacedId = applyRecord.replaced;
            if (replacedId == null) {
                if (otherReplacedId != null) return false;
            } else if (otherReplacedId == null || !replacedId.equals(otherReplacedId)) {
                return false;
            }
            if (!Intrinsics.areEqual(inFlightCalls, applyRecord.inFlightCalls) || terminateInFlight != applyRecord.terminateInFlight) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running 31-based hash; change is dereferenced directly, so a
        // null change makes hashCode throw.
        int hash = CheckSpec.hashBoolean(change.hashCode() * 31, 31, reload);
        String replacedId = replaced;
        int withReplaced = (hash + (replacedId == null ? 0 : replacedId.hashCode())) * 31;
        Integer calls = inFlightCalls;
        return Integer.hashCode(terminateInFlight) + ((withReplaced + (calls != null ? calls.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String replacedText = this.replaced;
        if (replacedText == null) {
            replacedText = "null";
        }
        // The opening label, change and reload go in through one helper call, then the remaining
        // fields are appended in declaration order.
        StringBuilder builder = Utils.buildBool("Apply(change=", this.change, ", reload=", this.reload, ", replaced=");
        builder.append(replacedText);
        builder.append(", inFlightCalls=");
        builder.append(this.inFlightCalls);
        builder.append(", terminateInFlight=");
        return BooleanLabelAppender.appendToString(this.terminateInFlight, ")", builder);
    }
}
