package com.ralbetro.mca;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Short status messages for the user from places that hold no UI state: each is shown as a toast
 * on the main thread and kept as the latest message. The same object the app container builds is
 * handed on as the cloud API store (LocalAiRuntimeController's cloudApiStore), so it is one.
 */
public final class StatusReporter extends CloudApiStore {
    private static final String TAG = "McaStatus";

    public final Context context;
    public final MutableStateFlow latest = StateFlowKt.MutableStateFlow(null);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public StatusReporter(McaApplication application) {
        super(application);
        this.context = application;
    }

    /** Shows message; blank messages are ignored. */
    public final void invoke(String message) {
        if (message == null || message.trim().isEmpty()) {
            return;
        }
        this.latest.setValue(message);
        report(message);
        this.mainHandler.post(() -> Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * The latest message kept (null before the first), as HostStatusWorker's last stage reads its
     * holder's store.
     */
    public final Object read() {
        return this.latest.getValue();
    }

    /** Records a status message in the log. */
    public static Unit report(String message) {
        Log.i(TAG, message);
        return Unit.INSTANCE;
    }
}
