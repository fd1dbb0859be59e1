/** Stands for kotlinx-coroutines' SchedulerCoroutineDispatcher (DefaultScheduler's superclass) under the name app.scheduling.SchedulerDispatcher (stand-in: an interface kh.e_2, the Dispatchers.Default stand-in, implements). */
package app.scheduling;

public interface SchedulerDispatcher extends scheduling.SharedScheduler {
}
