/** Stands for kotlinx-coroutines' DefaultIoScheduler (Dispatchers.IO) under the name scheduling.WorkerDispatcher (extends kh.d_2; BACKGROUND hands each task on to Dispatchers.getIO()). */
package scheduling;

public class WorkerDispatcher extends kh.d_2 {
    public static final WorkerDispatcher BACKGROUND = new WorkerDispatcher();

    protected WorkerDispatcher() {
    }
}
