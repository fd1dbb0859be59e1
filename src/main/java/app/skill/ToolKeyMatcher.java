package app.skill;

import ah.o_2;

/**
 * One parsed allowed-tools entry: an exact tool key, a whole namespace or every tool of one MCP
 * server. pattern() is the entry as written, which the duplicate check compares.
 */
public abstract class ToolKeyMatcher {

    /** A dotted lowercase tool key, e.g. workspace.read_file. */
    public static final o_2 keyRegex = new o_2("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$");

    /** A stable MCP server id: letters, digits, '_' and '-', starting with a letter or digit. */
    public static final o_2 serverIdRegex = new o_2("^[A-Za-z0-9][A-Za-z0-9_-]*$");

    public abstract String pattern();

    public abstract boolean matches(String toolKey);

    /** The entry as written; the same as pattern(). */
    public final String a() {
        return pattern();
    }
}
