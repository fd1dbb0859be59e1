/*
 * A ParsedArguments variant wrapping the parsed field map, which keeps its insertion order.
 * Equality and hash delegate to the map, and it prints as Parsed(fields=...).
 */
package agent.approval;

import java.util.LinkedHashMap;

public final class ParsedFields implements ParsedArguments {
    public final LinkedHashMap fields;

    public ParsedFields(final LinkedHashMap fields) {
        this.fields = fields;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ParsedFields && this.fields.equals(((ParsedFields) o).fields)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public String toString() {
        return "Parsed(fields=" + this.fields + ")";
    }
}
