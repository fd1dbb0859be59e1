/*
 * Holds frontmatter properties in two insertion-ordered maps, scalars and blocks, and reads
 * single-line strings from the scalars map.
 */
package app.skill;

import app.importer.SharedHelpers;
import app.runtime3.StringFormatter;
import androidx.media3.exoplayer.q0;

import java.util.LinkedHashMap;

public final class SkillProperties {

    public final LinkedHashMap scalars;
    public final LinkedHashMap blocks;

    public SkillProperties(final int kind) {
        // both kinds start with empty maps
        switch (kind) {
            case 1:
                this.scalars = new LinkedHashMap();
                this.blocks = new LinkedHashMap();
                return;
            default:
                this.scalars = new LinkedHashMap();
                this.blocks = new LinkedHashMap();
                return;
        }
    }

    /**
     * Only scalars is consulted, so a key held only in blocks yields null, as a missing key does.
     */
    public String getString(final String key) {
        final FrontmatterValue value = (FrontmatterValue) this.scalars.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof TextValue) {
            return ((TextValue) value).value;
        }
        if (value instanceof ListValue) {
            // For a key "name" that holds a list, the message reads "'name' must be a single-line
            // string".
            SharedHelpers.throwSkillError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, StringFormatter.format("'", key, "' must be a single-line string"), null, null, 12);
            throw null;
        }
        // Any FrontmatterValue that is neither a TextValue nor a ListValue ends here with a thrown
        // q0.
        throw new q0(false);
    }
}
