/*
 * Holds the suspended state of FolderPicker.awaitPick: a saved grant request, the last resumed
 * result and a stage counter. When resumed, it re-enters awaitPick and passes itself as the
 * continuation.
 */
package app.capability;

import access.capability.WorkspaceTreeGrantRequest;
import ud.c_2;

public final class BeginContinuation extends c_2 {

    public WorkspaceTreeGrantRequest lease;
    public Object result;
    public int stage;
    public final FolderPicker outer;

    public BeginContinuation(FolderPicker folderPicker, c_2 continuation) {
        super(continuation);
        this.outer = folderPicker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed so it continues from its saved state
        this.stage |= Integer.MIN_VALUE;
        return this.outer.awaitPick(null, this);
    }
}
