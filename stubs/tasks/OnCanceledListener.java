/** Stands for Play services' OnCanceledListener (stand-in interface: told a task was cancelled). */
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
