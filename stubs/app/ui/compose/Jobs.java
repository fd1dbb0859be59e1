/** Stands for kotlinx-coroutines' Job.Key under the app's name app.ui.compose.Jobs (KEY hands on to kotlinx.coroutines.Job.Key, as dh.x_2.s). */
package app.ui.compose;

public final class Jobs {
    public static final kotlinx.coroutines.Job.Key KEY = kotlinx.coroutines.Job.Key;

    private Jobs() {
    }
}
