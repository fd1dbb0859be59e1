/*
 * Looks for a dotted version after a standalone v; extractVersion returns null when
 * VERSION_PATTERN finds no match.
 */
package com.ralbetro.mca;

import ah.Regex;

public abstract class VersionParser {
    /**
     * The v must start the text or follow a non-alphanumeric, and the number must end at a dot,
     * underscore or the end: model_v1.2.3.bin matches, dev1.2 and v1.2-beta do not.
     */
    public static final Regex VERSION_PATTERN = new Regex("(?:^|[^A-Za-z0-9])v(\\d+\\.\\d+(?:\\.\\d+)?)(?:\\.|_|$)");

    public static final String extractVersion(String value) {
        ah.k_2 match = VERSION_PATTERN.b(ah.q_2.l1(value).toString(), 0);
        if (match != null) {
            return (String) od.p_2.P0(match.a(), 1);
        }
        return null;
    }
}
