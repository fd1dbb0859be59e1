/*
 * Everything one run's tools execute with (app.agent.admin.DispatchHolder.createContext builds it):
 * the run and task, the tools and snapshot, the transaction runner and scheduler, the read and
 * write policies, the progress sink, the catalog services and the execution options.
 */
package runtime

data class ExecutionContext(
    @JvmField val run: domain.Run,
    @JvmField val task: domain.Task,
    @JvmField val tools: tools.ToolServices,
    @JvmField val snapshot: domain.TaskSnapshot,
    @JvmField val services: tools.ToolServices,
    @JvmField val transactor: persistence.Transactor,
    @JvmField val scheduler: support.Scheduler,
    @JvmField val readPolicy: Any?,
    @JvmField val writePolicy: Any?,
    @JvmField val progress: progress.ProgressSink,
    @JvmField val catalog: tools.ToolServices,
    @JvmField val options: commands.ExecutionOptions,
)
