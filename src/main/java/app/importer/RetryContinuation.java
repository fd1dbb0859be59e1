/*
 * Holds the suspended local state of VideoRunService.generate between resumptions, and re-enters
 * generate with this continuation when resumed.
 */
package app.importer;

import app.localapi.VideoGenerationRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public VideoGenerationRequest state;
    public int attempt;
    public mh.a_2 mutex;
    public String name;
    public int retryCount;
    public final VideoRunService owner;

    public RetryContinuation(VideoRunService service, Continuation completion) {
        super(completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering generate with null arguments and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return owner.generate(null, null, this);
    }
}
