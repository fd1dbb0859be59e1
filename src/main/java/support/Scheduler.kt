/* The scheduler an agent execution context carries: com.ralbetro.mca.Scheduler under the name app.agent.admin.DispatchHolder imports. */
package support

typealias Scheduler = com.ralbetro.mca.Scheduler
