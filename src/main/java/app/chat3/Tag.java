/*
 * Holds a tag value made of a name, a category, a popularity count and a list of aliases, and
 * rejects out-of-range input in the constructor with IllegalArgumentException. The constructor
 * stores the list returned by ComponentFactory.copyAliases and validates that stored list. equals
 * and hashCode both use all four fields.
 */
package app.chat3;

import app.util.HashUtils;
import java.util.Iterator;
import java.util.List;

public final class Tag {
    public final List aliases;
    public final int category;
    public final String name;
    public final long popularity;

    public Tag(String name, int category, long popularity, List aliasList) {
        this.name = name;
        this.category = category;
        this.popularity = popularity;
        // Aliases are assigned before any check, so the validation below reads this.aliases, not
        // the aliasList argument.
        this.aliases = ComponentFactory.copyAliases(aliasList);
        if (!ComponentFactory.isCanonicalName(name)) {
            throw new IllegalArgumentException("Canonical tags must be bounded ASCII English prompt values.");
        }
        // Valid categories are 0 to 255; 256 or -1 throws.
        if (category < 0 || category >= 256) {
            throw new IllegalArgumentException("Tag category is out of range.");
        }
        if (popularity < 0) {
            throw new IllegalArgumentException("Tag popularity cannot be negative.");
        }
        // Up to 64 aliases pass; 65 throws before any alias is inspected.
        if (this.aliases.size() > 64) {
            throw new IllegalArgumentException("Tag alias count exceeds the limit.");
        }
        if (!this.aliases.isEmpty()) {
            Iterator it = this.aliases.iterator();
            while (it.hasNext()) {
                if (!ComponentFactory.isPrintableAlias((String) it.next())) {
                    throw new IllegalArgumentException("Tag aliases must be bounded printable values.");
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        return ee.l_2.e(this.name, tag.name) && this.category == tag.category && this.popularity == tag.popularity && ee.l_2.e(this.aliases, tag.aliases);
    }

    public final int hashCode() {
        // For name hash h and category c, this computes (h*31 + c)*31, passes it with popularity
        // to HashUtils.combineLong, then adds the alias list's hash.
        int hashCode = ((this.name.hashCode() * 31) + this.category) * 31;
        return this.aliases.hashCode() + HashUtils.combineLong(this.popularity, hashCode, 31);
    }
}
