/*
 * Immutable summary of one memory space: its id, display name, an always-empty description and an
 * item count. The constructor checks the id and name with l_2.i and rejects blank text and
 * negative counts. equals, hashCode and toString behave as if two further label fields were
 * present and always null.
 */
package app.agent4;

import ah.StringUtils;
import ee.l_2;

public final class AgentMemorySpaceItem {
    public final String spaceId;
    public final String displayName;
    public final String description;
    public final int itemCount;

    /**
     * The count comes first in the parameter list but last among the fields, so callers must pass
     * (count, id, name). The checks run after the fields are set, but a failing check throws, so
     * no half-checked item ever escapes.
     */
    public AgentMemorySpaceItem(int itemCount, String spaceId, String displayName) {
        l_2.i("spaceId", spaceId);
        l_2.i("displayName", displayName);
        this.spaceId = spaceId;
        this.displayName = displayName;
        // Fixed to the empty string, so every item carries the same description and it never adds
        // to the difference between two items.
        this.description = "";
        this.itemCount = itemCount;
        // StringUtils.isBlank also catches text made only of whitespace, so an id such as " " is
        // rejected even when it passes the check above.
        if (StringUtils.isBlank(spaceId)) {
            throw new IllegalArgumentException("spaceId must not be blank");
        }
        if (StringUtils.isBlank(displayName)) {
            throw new IllegalArgumentException("displayName must not be blank");
        }
        // Zero is allowed, so an empty space is valid, while -1 throws.
        if (itemCount < 0) {
            throw new IllegalArgumentException("itemCount must not be negative");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemorySpaceItem)) {
            return false;
        }
        AgentMemorySpaceItem o = (AgentMemorySpaceItem) other;
        if (!l_2.e(spaceId, o.spaceId)) {
            return false;
        }
        if (!l_2.e(displayName, o.displayName)) {
            return false;
        }
        // description is compared with its own equals rather than l_2.e because it is always a
        // non-null string.
        if (!description.equals(o.description)) {
            return false;
        }
        if (itemCount != o.itemCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = spaceId.hashCode();
        result = 31 * result + displayName.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + Integer.hashCode(itemCount);
        // the always-null egressLabel and updatedLabel each add a factor of 31
        result = 961 * result;
        return result;
    }

    @Override
    public String toString() {
        // The two labels are written as fixed "null" text, matching the two null contributions
        // folded into hashCode.
        return "AgentMemorySpaceItem(spaceId=" + spaceId + ", displayName=" + displayName + ", description=" + description + ", itemCount=" + itemCount + ", egressLabel=null, updatedLabel=null)";
    }
}
