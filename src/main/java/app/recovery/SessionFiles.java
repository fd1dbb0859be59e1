/*
 * Holds the regex for session file names such as session.a1.jsonl.zstd.
 */
package app.recovery;

import text.Regex;

public abstract class SessionFiles {
    public static final Regex sessionFilePattern;

    static {
        sessionFilePattern = new Regex("^session(\\.[A-Za-z0-9]+)?\\.jsonl\\.zstd$");
    }
}
