/** Stands for kotlinx-coroutines' SchedulerCoroutineDispatcher (the type of Dispatchers.Default) under the name scheduling.SharedScheduler (marker; kh.e_2, the app's Dispatchers.Default, implements it). */
package scheduling;

public interface SharedScheduler {
}
