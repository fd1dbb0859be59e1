package app.taldanex;

import ah.Regex;
import app.runtime3.StringFormatter;

public abstract class SqlNames {
    /**
     * The whole name must match. This means an empty name, or any name with spaces, dots or
     * quotes, is rejected.
     */
    public static final Regex identifierPattern = new Regex("[A-Za-z0-9_]+");

    // Accepts only letters, digits and underscores, then wraps the name in double quotes.
    public static final String quoteTableName(String str) {
        if (identifierPattern.matches(str)) {
            return StringFormatter.concat("\"", str, "\"");
        }
        // An invalid name throws instead of being passed on to the SQL text.
        throw new IllegalArgumentException(("unsafe table name: " + str).toString());
    }
}
