/*
 * Pairs a message role with its list of content parts and can report whether any part is an image.
 * Equality and hashing cover both role and parts.
 */
package app.inference;

import ee.l_2;
import java.util.Iterator;
import java.util.List;

public final class LiteRtMessageSpec {
    public final List parts;
    public final String role;

    public LiteRtMessageSpec(String role, List parts) {
        l_2.i("parts", parts);
        this.role = role;
        this.parts = parts;
    }

    /**
     * Scans the parts in list order and returns true at the first ImageFile; an empty list returns
     * false without iterating. Each element is cast to ContentPart, so a list holding any other
     * type throws ClassCastException.
     */
    public final boolean hasImageParts() {
        List list = this.parts;
        if (list == null || !list.isEmpty()) {
            Iterator it = this.parts.iterator();
            while (it.hasNext()) {
                if (((ContentPart) it.next()) instanceof ImageFile) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteRtMessageSpec)) {
            return false;
        }
        LiteRtMessageSpec liteRtMessageSpec = (LiteRtMessageSpec) obj;
        if (!l_2.e(this.role, liteRtMessageSpec.role)) {
            return false;
        }
        return l_2.e(this.parts, liteRtMessageSpec.parts);
    }

    public final int hashCode() {
        return this.parts.hashCode() + (this.role.hashCode() * 31);
    }

    public final String toString() {
        return "LiteRtMessageSpec(role=" + this.role + ", parts=" + this.parts + ")";
    }
}
