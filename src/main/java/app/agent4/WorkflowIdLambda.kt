package app.agent4

// Forwards the workflow id and start time to the run port.
suspend fun WorkflowRunPort.workflowIdLambda(workflowId: String, startTime: Long): Any? {
    // Exceptions from unavailableRun reach the caller unchanged.
    return unavailableRun(workflowId, startTime)
}
