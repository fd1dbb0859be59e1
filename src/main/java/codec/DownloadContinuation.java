/*
 * Coroutine frame for SkillManager.downloadMedia. It keeps the endpoint, a DownloadState, the job,
 * two Files, strings and objects, three longs and a boolean alive across suspensions.
 */
package codec;

import app.bridge2.SkillManager;
import execution.ExecutionJob;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public RemoteComfyEndpoint L$0;
    public String L$1;
    public DownloadState L$2;
    public ExecutionJob L$3;
    public File L$4;
    public File L$5;
    public Object L$6;
    public Object L$7;
    public String L$8;
    public long J$0;
    public long J$1;
    public long J$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SkillManager this$0;

    public DownloadContinuation(SkillManager skillManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = skillManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells downloadMedia to resume from the step in label using these saved
        // fields rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadMedia(null, null, null, null, null, null, 0L, this);
    }
}
