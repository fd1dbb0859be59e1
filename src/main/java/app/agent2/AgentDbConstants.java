/*
 * Holds a shared singleton instance and a default Clock2 built with the value 12.
 */
package app.agent2;

import app.bridge.Clock2;

public final class AgentDbConstants {
    public static final AgentDbConstants INSTANCE = new AgentDbConstants();
    public static final Clock2 DEFAULT_CONFIG = new Clock2(12);
}
