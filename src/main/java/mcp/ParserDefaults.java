package mcp;

import app.bridge.Clock2;

/**
 * Holds one shared Clock2 instance, created when the class loads.
 */
public final class ParserDefaults {
    public static final Clock2 parserLimits = new Clock2(17);
}
