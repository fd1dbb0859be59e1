/*
 * Holds a single-string frontmatter value; equality and hash depend only on that string, and
 * toString prints it as Text(value=...) rather than under the class name.
 */
package app.skill;

import app.lang.Intrinsics;

import app.runtime3.StringFormatter;

public final class TextValue implements FrontmatterValue {
    public final String value;

    public TextValue(String value) {
        // A null string is rejected at construction, so equals and hashCode can use value
        // directly.
        Intrinsics.checkParameterNotNull("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextValue) && Intrinsics.areEqual(this.value, ((TextValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Text(value=", this.value, ")");
    }
}
