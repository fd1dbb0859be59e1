/*
 * Immutable value pairing an HTTP status code with a JSON body string and a map of extra response
 * headers for a capability response. Construction refuses statuses outside 100..599, so a usable
 * instance always holds a status in that range. Equality, hash and text form all cover the three
 * fields.
 */
package app.capability;

import ee.Intrinsics;
import java.util.Map;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

// Class: DshCapabilityHttpResult
public final class CapabilityHttpResult {
    public final int statusCode;
    public final String bodyJson;
    public final Map extraHeaders;

    /**
     * The fields are assigned before the range check, but a bad status still throws before the
     * object can be used: 599 is accepted, while 600 and 99 are refused.
     */
    public CapabilityHttpResult(int i, String str, Map map) {
        Intrinsics.i("bodyJson", str);
        this.statusCode = i;
        this.bodyJson = str;
        this.extraHeaders = map;
        if (100 > i || i >= 600) {
            throw new IllegalArgumentException("capability response status is out of range");
        }
    }

    public CapabilityHttpResult(int i, String str) {
        this(i, str, od.x_2.a);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityHttpResult)) {
            return false;
        }
        CapabilityHttpResult capabilityHttpResult = (CapabilityHttpResult) obj;
        if (this.statusCode != capabilityHttpResult.statusCode) {
            return false;
        }
        return Intrinsics.e(this.bodyJson, capabilityHttpResult.bodyJson) && Intrinsics.e(this.extraHeaders, capabilityHttpResult.extraHeaders);
    }

    public final int hashCode() {
        return this.extraHeaders.hashCode() + HashUtils.combineHash(Integer.hashCode(this.statusCode) * 31, 31, this.bodyJson);
    }

    public final String toString() {
        // The body is printed in full, so the text form carries whatever the JSON holds.
        StringBuilder startBuilder = StringBuilderUtils.startBuilder(this.statusCode, "DshCapabilityHttpResult(statusCode=", ", bodyJson=", this.bodyJson, ", extraHeaders=");
        startBuilder.append(this.extraHeaders);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
