package mask;

/**
 * The mask of a formatted text input, worked out from RecordMacCalculator's input-mask filter: the
 * pattern as shown (e.g. "##/##/####"), the separator it puts between groups (the filter inserts it
 * after the digits before the first and last separator of the pattern), and the template of the
 * characters typed, whose length caps the input.
 */
public final class InputMask {
    public final String pattern;
    public final char separator;
    public final String template;

    public InputMask(String pattern, char separator, String template) {
        this.pattern = pattern;
        this.separator = separator;
        this.template = template;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputMask)) {
            return false;
        }
        InputMask mask = (InputMask) other;
        return pattern.equals(mask.pattern) && separator == mask.separator && template.equals(mask.template);
    }

    @Override
    public int hashCode() {
        return (pattern.hashCode() * 31 + Character.hashCode(separator)) * 31 + template.hashCode();
    }

    @Override
    public String toString() {
        return "InputMask(pattern=" + pattern + ", separator=" + separator + ", template=" + template + ")";
    }
}
