/*
 * Holds one public, non-final static int field named ic_agent_brand.
 */
package app.agent4;

public abstract class AgentDrawables {
    public static int ic_agent_brand = 2131034136;
}
