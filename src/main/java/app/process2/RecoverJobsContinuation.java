/*
 * Saves the state of a suspended TaskReaper.recoverJobs call. Its fields hold the resume label and
 * the values kept across suspension points, and invokeSuspend re-enters recoverJobs with this
 * object.
 */
package app.process2;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecoverJobsContinuation extends ud.c_2 {
    public final TaskReaper reaper;

    public Object result;
    public int I$0;
    public int label;
    public long J$0;
    public long J$1;
    public List L$2;
    public Iterator L$3;
    public ArrayList L$4;
    public ArrayList L$5;
    public DshJobRecord L$6;
    public ArrayList L$7;

    public RecoverJobsContinuation(TaskReaper taskReaper, ud.c_2 continuation) {
        super(continuation);
        this.reaper = taskReaper;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException {
        this.result = obj;
        // The incoming result is stored first, then the sign bit of label is set to flag a
        // resumption in the usual coroutine continuation pattern.
        this.label |= Integer.MIN_VALUE;
        return this.reaper.recoverJobs(0L, this);
    }
}
