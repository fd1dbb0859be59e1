/** Stands for Play services' OnFailureListener (stand-in interface: told the exception a task failed with). */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
