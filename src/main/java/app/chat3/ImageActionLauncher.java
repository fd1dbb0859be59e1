/*
 * Callback that, when invoked through b, passes a new CopyRoleCardCoroutine for the held message
 * to dh.c0_2.l together with the held coroutine scope, then returns Unit. classId selects the
 * coroutine variant: 0 passes 0 as its last argument, and any other value passes 1.
 */
package app.chat3;

import kotlin.Unit;

public final class ImageActionLauncher implements app.callbacks.ValueSupplier {
    public final dh.a0_2 $coroutineScope;
    public final k2.y0_2 $this_with;
    public final int classId;
    public final AssistantUiItem $message;
    public final de.k_2 $onGeneratedRole;

    public ImageActionLauncher(AssistantUiItem message, dh.a0_2 coroutineScope, k2.y0_2 thisWith, de.k_2 onGeneratedRole, int classId) {
        this.classId = classId;
        this.$message = message;
        this.$coroutineScope = coroutineScope;
        this.$this_with = thisWith;
        this.$onGeneratedRole = onGeneratedRole;
    }

    @Override
    public final Object b() {
        // Both branches build the coroutine from the same captured values and differ only in the
        // variant number.
        switch (this.classId) {
            case 0:
                AssistantUiItem assistantUiItem = this.$message;
                // Without a message nothing is started, but b still returns Unit.
                if (assistantUiItem != null) {
                    dh.c0_2.l(this.$coroutineScope, null, null, new CopyRoleCardCoroutine(this.$this_with, assistantUiItem, this.$onGeneratedRole, null, 0), 3);
                }
                break;
            default:
                AssistantUiItem assistantUiItem2 = this.$message;
                if (assistantUiItem2 != null) {
                    dh.c0_2.l(this.$coroutineScope, null, null, new CopyRoleCardCoroutine(this.$this_with, assistantUiItem2, this.$onGeneratedRole, null, 1), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
