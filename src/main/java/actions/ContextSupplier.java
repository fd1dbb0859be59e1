package actions;

import android.content.Context;

/**
 * app.bridge2.SandboxStartupTask under the name PageContentComposable builds the DSH host page's overlay
 * state supplier by (kind 2: the overlay helper's UI state, a kind built nowhere else; same (context, kind)
 * captures).
 */
public final class ContextSupplier extends app.bridge2.SandboxStartupTask {
    public ContextSupplier(Context context, int kind) {
        super(context, kind);
    }
}
