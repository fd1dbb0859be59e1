package about;

import android.content.Context;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.settings2.AboutStarGuideActions;

/**
 * The sponsor sheet's share action (AgentPanelLambda kind 13, built from the context and the notice callback):
 * AboutStarGuideActions' (Context, Function1) shape, whose kind 0 is AboutSponsorDialog$shareProject (the
 * project link through the share sheet, copied with a notice when no sheet opens). That class does the work.
 */
public final class ContextAction extends AboutStarGuideActions implements ValueSupplier {
    public ContextAction(Context context, UnaryFunction onNotice, int kind) {
        super(context, onNotice, kind);
    }
}
