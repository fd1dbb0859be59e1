package ad

/** app.agent4.TaskPackageGateway under the short name ContinuationTask's task-delete variant (1) gives it. */
typealias z_2 = app.agent4.TaskPackageGateway
