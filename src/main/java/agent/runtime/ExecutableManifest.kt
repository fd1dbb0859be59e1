package agent.runtime

/**
 * The token of the run the workflow engine is running now (WorkflowEngine.cancelToken): while one
 * is set, woken runs queue behind it (TaskSuspendLambda) and a full queue is reported busy
 * (AgentRuntimeSupport.queueFullError). Callers only test whether one is set.
 */
interface ExecutableManifest
