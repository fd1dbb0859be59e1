/*
 * Records, for one message of a prompt, its position in the original list, its role, and whether
 * it was retained.
 */
package app.inference;

import app.tasks.Formatter;
import ee.l_2;

public final class PromptMessageRetention {
    public final MessageRole role;
    public final boolean retained;
    public final int originalIndex;

    /**
     * Role goes through l_2.i first. The fields are assigned before the index check, but the
     * exception prevents the object from being returned, so no instance ever holds a negative
     * index: -1 throws IllegalArgumentException, while 0 is accepted.
     */
    public PromptMessageRetention(int originalIndex, MessageRole role, boolean retained) {
        l_2.i("role", role);
        this.originalIndex = originalIndex;
        this.role = role;
        this.retained = retained;
        if (originalIndex < 0) {
            throw new IllegalArgumentException("originalIndex must not be negative");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptMessageRetention)) {
            return false;
        }
        PromptMessageRetention promptMessageRetention = (PromptMessageRetention) obj;
        if (this.originalIndex != promptMessageRetention.originalIndex) {
            return false;
        }
        if (this.role != promptMessageRetention.role) {
            return false;
        }
        return this.retained == promptMessageRetention.retained;
    }

    /**
     * Combines index, role and retained flag in the same order equals checks them.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.retained) + ((this.role.hashCode() + (Integer.hashCode(this.originalIndex) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PromptMessageRetention(originalIndex=");
        sb.append(this.originalIndex);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", retained=");
        // finishWithBoolean appends the retained flag followed by ")".
        return Formatter.finishWithBoolean(")", sb, this.retained);
    }
}
