/*
 * A hook McpRunCoordinator's image constructor keeps (its lifecycle and cleanup hooks); the coordinator
 * itself calls nothing on it (worked out from workflow.McpRunCoordinator).
 */
package lifecycle

interface LifecycleHook
