/** Stands for e.h_2, androidx.activity's back callback with its predictive-back progress (compose's OnBackInstance) under its R8 name (stand-in): l = setEnabled, f = isEnabled, Z = the progress channel, Y = the onBack handler (drains the progress; Kotlin calls it as a suspend function), X as the code keeps it. */
package e;

public class h_2 {
    public Object X;

    /** The back gesture's progress events, consumed as the flow Y gets. */
    public kotlinx.coroutines.channels.Channel<Object> Z = kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.BUFFERED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    private boolean enabled;

    /** setEnabled. */
    public void l(boolean enabled) {
        this.enabled = enabled;
    }

    /** isEnabled. */
    public boolean f() {
        return this.enabled;
    }

    /** The onBack handler: the stand-in has no handler of its own, so it drains the progress. */
    public Object Y(kotlinx.coroutines.flow.Flow<?> progress, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.flow.FlowKt.collect(progress, continuation);
    }
}
