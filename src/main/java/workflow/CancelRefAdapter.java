package workflow;

/**
 * The cancel reference agent.workspace.CleanupWiring hands to AgentTaskController (kind 13, its
 * tertiary). Worked out from CleanupWiring and AgentTaskController.kt alone: nobody reads it, so it
 * carries no members; workflow.AgentComponents passes none (null).
 */
public interface CancelRefAdapter {
}
