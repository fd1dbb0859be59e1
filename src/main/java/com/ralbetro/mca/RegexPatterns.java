package com.ralbetro.mca;

import text.Regex;

/**
 * A compiled pattern held for a lazy initialiser: app.bridge2.ProviderThunk kind 17 (built nowhere)
 * only reads this field so that the class is set up, then answers Unit. No reader matches with it and
 * the pattern's text is not in this code, so it holds a pattern that matches nothing.
 */
public final class RegexPatterns {
    public static final Regex pattern = new Regex("(?!)");

    private RegexPatterns() {
    }
}
