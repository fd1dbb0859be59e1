/*
 * Two shared executors: MAIN_THREAD, an i7.a_2, and IMMEDIATE, a DirectExecutor.
 */
package tasks;

public abstract class TaskExecutors {

    public static final i7.a_2 MAIN_THREAD = new i7.a_2();

    public static final DirectExecutor IMMEDIATE = new DirectExecutor();
}
