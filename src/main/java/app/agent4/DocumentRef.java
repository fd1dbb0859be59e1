package app.agent4;

/**
 * A document the user picked, by its URI text. The constructor takes any text; requireNotBlank
 * is the separate check the pickers run first.
 */
public final class DocumentRef {
    public final String value;

    public DocumentRef(String value) {
        this.value = value;
    }

    public static void requireNotBlank(String value) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("document reference must not be blank");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentRef && java.util.Objects.equals(value, ((DocumentRef) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentRef(value=" + value + ")";
    }
}
