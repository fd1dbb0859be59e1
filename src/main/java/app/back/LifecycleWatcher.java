package app.back;

import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle observer LambdaDispatcher branch 15 adds to the lifecycle owner (and whose disposal handle
 * removes it). kind selects the case; first and second are the two states it watches.
 */
public final class LifecycleWatcher implements LifecycleObserver {
    public final int kind;
    public final androidx.compose.runtime.e1_2 first;
    public final androidx.compose.runtime.e1_2 second;

    public LifecycleWatcher(int kind, androidx.compose.runtime.e1_2 first, androidx.compose.runtime.e1_2 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
