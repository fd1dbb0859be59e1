/*
 * Resumable frame for ToolPackageKt.resolveCommandGrant. invokeSuspend stores the value it is
 * resumed with in result and sets the top bit of label. It then calls resolveCommandGrant again
 * with null for the first three arguments and this frame as the last; items is a slot kept on the
 * frame between calls.
 */
package adb;

import java.util.List;

import app.toolpkg.ToolPackageKt;

public final class ConnectContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public List items;

    public ConnectContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ToolPackageKt.resolveCommandGrant(null, null, null, this);
    }
}
