/*
 * Holds one shared o_2 constant, built once from the text "landlock abi=(\\d+)".
 */
package app.mcp.config;

import ah.o_2;

public abstract class LandlockPatterns {
    public static final o_2 LANDLOCK_ABI_PATTERN = new o_2("landlock abi=(\\d+)");
}
