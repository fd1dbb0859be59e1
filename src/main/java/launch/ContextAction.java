package launch;

import android.content.Context;

/**
 * app.bridge2.SandboxStartupTask under the name com.ralbetro.mca.ComposeLambda kind 0 remembers the page's context
 * action by: a Function0 over the Context with kind 1, the only (Context) -> value lambda class of the tree (R8 merges
 * lambdas of one shape into it; actions.ContextSupplier is its kind 2 the same way). Kind 1 gives the installed
 * video turbo LoRA's path, or null (JUDGEMENT: by that merge alone; the page's use of it is not in the tree).
 */
public final class ContextAction extends app.bridge2.SandboxStartupTask implements functions.Function0 {
    public ContextAction(Context context, int kind) {
        super(context, kind);
    }
}
