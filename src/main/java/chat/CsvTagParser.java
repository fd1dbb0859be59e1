package chat;

import app.chat3.Tag;

/**
 * The tags.csv import's row parser under the name LambdaDispatcher's import step uses: one row
 * into a Tag, and a tag name as the dictionary indexes it. Both hand on to imagegen.ComponentFactory,
 * whose parseTagEntry and normalizeName the other import path (SwitchLambda) calls.
 */
public final class CsvTagParser {
    private CsvTagParser() {
    }

    /** One tags.csv row as a Tag; null when the row does not parse or the Tag refuses its values. */
    public static Tag parseRow(byte[] row) {
        return imagegen.ComponentFactory.parseTagEntry(row);
    }

    /** Trimmed, lower case, underscores as spaces and runs of white space folded to one. */
    public static String normalize(String name) {
        return imagegen.ComponentFactory.normalizeName(name);
    }
}
