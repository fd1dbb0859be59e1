/*
 * Holds a list-valued frontmatter entry; equality and hash come from the list contents alone, so
 * two instances holding equal lists are interchangeable as map keys or in comparisons.
 */
package app.skill;

import app.lang.Intrinsics;

import app.metadata.MetadataUtils;

import java.util.List;

public final class ListValue implements FrontmatterValue {
    public final List values;

    public ListValue(List list) {
        // A null list is rejected at construction, so equals and hashCode can use values directly.
        Intrinsics.checkParameterNotNull("values", list);
        this.values = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ListValue) && Intrinsics.areEqual(this.values, ((ListValue) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("ListValue(values=", ")", this.values);
    }
}
