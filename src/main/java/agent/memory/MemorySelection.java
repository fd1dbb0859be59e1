/*
 * Validated, non-empty list of space ids with a JSON form. The constructor checks the list in a
 * fixed order and throws IllegalArgumentException on the first failure.
 */
package agent.memory;

import ah.Regex;
import app.tasks.Formatter;
import app.toolpkg.ModelSupport;
import java.util.Iterator;
import java.util.List;
import od.p_2;
import org.json.JSONArray;

public final class MemorySelection {

    /**
     * Accepts 1 to 64 characters: a letter or digit first, then up to 63 letters, digits, dots,
     * underscores, colons or hyphens; "notes.v2" matches, "_notes" does not.
     */
    public static final Regex spaceIdPattern = new Regex("^[A-Za-z0-9][A-Za-z0-9._:-]{0,63}$");

    public final List spaceIds;

    /**
     * The list is kept as given, not copied; emptiness is checked first, so an empty list always
     * reports that message.
     */
    public MemorySelection(final List list) {
        this.spaceIds = list;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("a memory selection needs at least one space");
        }
        if (!list.equals(p_2.m1(p_2.H0(list)))) {
            throw new IllegalArgumentException("memory selection ids must be sorted and unique");
        }
        // More than 16 ids fail even when every id is valid, since this runs before the per-id
        // check.
        if (list.size() > 16) {
            throw new IllegalArgumentException("a memory selection is limited to 16 spaces");
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!MemoryHelpers.isValidSpaceId((String) it.next())) {
                    throw new IllegalArgumentException("memory selection contains an invalid space id");
                }
            }
        }
    }

    public final String toJson() {
        JSONArray array = new JSONArray();
        Iterator it = this.spaceIds.iterator();
        while (it.hasNext()) {
            array.put(it.next());
        }
        return ModelSupport.toJsonString(array);
    }

    public String toString() {
        return Formatter.wrapCount(this.spaceIds.size(), "AgentMemorySelection(", " spaces)");
    }
}
