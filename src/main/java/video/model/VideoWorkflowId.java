/*
 * Wrapper around a workflow id string, with a separate static check for whether the string is well
 * formed.
 */
package video.model;

import validation.ResultUtils;

public final class VideoWorkflowId {
    public final String value;

    /**
     * Stores the value without calling validate, so a malformed string is caught only if validate
     * is called.
     */
    public VideoWorkflowId(String str) {
        this.value = str;
    }

    public static void validate(String str) {
        ee.l_2.i("value", str);
        if (!ResultUtils.isWellFormed(str)) {
            throw new IllegalArgumentException("malformed VideoWorkflowId: ".concat(str).toString());
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof VideoWorkflowId) {
            return ee.l_2.e(this.value, ((VideoWorkflowId) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        // Returns the bare string, with no class name around it.
        return this.value;
    }
}
