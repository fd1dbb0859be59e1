/*
 * Plain value type, built once through the constructor and read through public finals. equals
 * checks every field in declaration order and stops at the first difference. hashCode folds the
 * same eleven fields in that order, multiplying by 31 at each step.
 */
package app.browser;

import java.util.Objects;

/** Result of reading an element: its text with char count and truncation flag,
 *  the field details (tag, type, value, placeholder, disabled) and an optional hint. */
public final class ReadOutcome implements BrowserOutcome
{
    public final String ref;
    public final String text;
    /**
     * Stored as given; nothing here checks it against the length of text.
     */
    public final int chars;
    public final boolean truncated;
    /**
     * The five field details are stored, compared and hashed whatever this flag says.
     */
    public final boolean isField;
    public final String tag;
    public final String type;
    public final String value;
    public final String placeholder;
    public final boolean disabled;
    public final String hint;

    /**
     * The parameters put the int first, then the seven strings, then the three booleans, so their
     * order differs from the field order. Swapping two adjacent String or boolean arguments would
     * compile without error.
     */
    public ReadOutcome(int chars, String ref, String text, String tag, String type,
            String value, String placeholder, String hint, boolean truncated,
            boolean isField, boolean disabled)
    {
        this.ref = ref;
        this.text = text;
        this.chars = chars;
        this.truncated = truncated;
        this.isField = isField;
        this.tag = tag;
        this.type = type;
        this.value = value;
        this.placeholder = placeholder;
        this.disabled = disabled;
        this.hint = hint;
    }

    /**
     * Null strings compare as equal through Objects.equals.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadOutcome)) {
            return false;
        }
        ReadOutcome other = (ReadOutcome) o;
        if (!Objects.equals(ref, other.ref)) {
            return false;
        }
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        if (chars != other.chars) {
            return false;
        }
        if (truncated != other.truncated) {
            return false;
        }
        if (isField != other.isField) {
            return false;
        }
        if (!Objects.equals(tag, other.tag)) {
            return false;
        }
        if (!Objects.equals(type, other.type)) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        if (!Objects.equals(placeholder, other.placeholder)) {
            return false;
        }
        if (disabled != other.disabled) {
            return false;
        }
        if (!Objects.equals(hint, other.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Every string except hint is dereferenced, so ref, text, tag, type, value and placeholder
        // must be non-null before hashing; only hint hashes as 0 when null.
        int result = ref.hashCode() * 31;
        result = (result + text.hashCode()) * 31;
        result = (result + Integer.hashCode(chars)) * 31;
        result = (result + Boolean.hashCode(truncated)) * 31;
        result = (result + Boolean.hashCode(isField)) * 31;
        result = (result + tag.hashCode()) * 31;
        result = (result + type.hashCode()) * 31;
        result = (result + value.hashCode()) * 31;
        result = (result + placeholder.hashCode()) * 31;
        result = (result + Boolean.hashCode(disabled)) * 31;
        String hint = this.hint;
        return result + (hint == null ? 0 : hint.hashCode());
    }

    @Override
    public String toString()
    {
        // Prints all eleven fields in declaration order, with null strings shown as "null".
        return new StringBuilder("ReadOutcome(ref=").append(ref)
                .append(", text=").append(text)
                .append(", chars=").append(chars)
                .append(", truncated=").append(truncated)
                .append(", isField=").append(isField)
                .append(", tag=").append(tag)
                .append(", type=").append(type)
                .append(", value=").append(value)
                .append(", placeholder=").append(placeholder)
                .append(", disabled=").append(disabled)
                .append(", hint=").append(hint)
                .append(")").toString();
    }
}
