/*
 * Gives any implementer direct access to the shared ActiveStatusSets instance through one
 * constant.
 */
package app.agent2;

public interface AgentConstants {

    public static final ActiveStatusSets constants = ActiveStatusSets.INSTANCE;
}
