/** Stands for kotlinx-coroutines' Job.Key under the app.coroutines name (KEY is the library's key, as dh.x_2.s). */
package app.coroutines;

public final class JobKey {
    public static final kotlinx.coroutines.Job.Key KEY = kotlinx.coroutines.Job.Key;

    private JobKey() {
    }
}
