package app.chat4;

import android.content.Context;

import app.callbacks.UnaryFunction;

/**
 * Where CallbackDispatcher kind 6 shares a DSH diagnostics bundle from: the context whose package
 * names the file provider, and the launcher that starts the chooser intent. DshHostAssembly's is the
 * application with CallbackDispatcher kind 5 (McaApplication.startActivity), which is why the chooser
 * carries FLAG_ACTIVITY_NEW_TASK. The assembly's runtime part (ServiceHolder, the same pair) is one.
 */
public class ShareTarget {
    public final Context context;
    public final UnaryFunction launcher;

    public ShareTarget(Context context, UnaryFunction launcher) {
        this.context = context;
        this.launcher = launcher;
    }
}
