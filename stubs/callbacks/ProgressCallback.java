/** Stands for a Kotlin (Float) -> Unit progress listener under the name callbacks.ProgressCallback (update(fraction) is its invoke). */
package callbacks;

public interface ProgressCallback {
    void update(float fraction);
}
