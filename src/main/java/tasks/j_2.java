package tasks;

/**
 * A task listener wrapper under its R8 name, as TaskRunnable kind 16 (a cancel listener's call)
 * reads it: X the wrapper's lock, Y its listener. TaskListenerWrapper extends it and fills both.
 */
public abstract class j_2 {
    public Object X;
    public Object Y;
}
