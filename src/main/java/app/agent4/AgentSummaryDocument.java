/*
 * Holds a summary as a map from field names to lists of string values, alongside the raw text and
 * a malformedJson flag. firstFieldValue reads one field by casting the stored map and its list, so
 * every value must be a List of String or the lookup throws ClassCastException. Equality and
 * hashing cover the map, the raw text and the flag.
 */
package app.agent4;

import checks.Checks;
import app.task.CollectionUtils;
import hashing.HashUtils;
import java.util.List;
import java.util.Map;
import app.tasks.Formatter;
import text.StringUtils;

public final class AgentSummaryDocument {
    public final Object fields;
    public final String rawText;
    public final boolean malformedJson;

    public AgentSummaryDocument(String rawText, Map fields, boolean malformedJson) {
        this.fields = fields;
        this.rawText = rawText;
        this.malformedJson = malformedJson;
    }

    // Returns the trimmed first value of the field, or null when it is missing or empty.
    public final String firstFieldValue(String name) {
        // fields is stored as Object, so the map cast happens on every call; a missing key yields
        // a null list and falls through to return null.
        List list = (List) ((Map) this.fields).get(name);
        String strTrim = null;
        if (list != null) {
            String strFirst = (String) CollectionUtils.firstOrNull(list);
            if (strFirst != null) {
                // Trimming happens before the emptiness test, so for example a value of two spaces
                // becomes an empty string and the method returns null, while "  Hi " returns "Hi".
                strTrim = StringUtils.trim(strFirst).toString();
            }
            if (strTrim != null && strTrim.length() > 0) {
                return strTrim;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AgentSummaryDocument) && Checks.areEqual(this.fields, ((AgentSummaryDocument) other).fields) && Checks.areEqual(this.rawText, ((AgentSummaryDocument) other).rawText) && this.malformedJson == ((AgentSummaryDocument) other).malformedJson;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences fields directly, so hashing needs a non-null map; rawText goes through
        // hashString and the flag's Boolean hash is added last.
        int hash = HashUtils.hashString(this.fields.hashCode() * 31, 31, this.rawText);
        return Boolean.hashCode(this.malformedJson) + hash;
    }

    @Override
    public final java.lang.String toString() {
        return Formatter.finishWithBoolean(")", new StringBuilder("AgentSummaryDocument(fields=").append(this.fields).append(", rawText=").append(this.rawText).append(", malformedJson="), this.malformedJson);
    }
}
