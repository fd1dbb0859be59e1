/*
 * Continuation object for TaskHandler.listArtifacts. It keeps the owning handler, the resumed
 * value, a state word, and fields named for iterations, key, algorithm and input text. Resuming it
 * calls listArtifacts again, passing itself as the last argument.
 */
package app.agent2;

import app.agent.admin.TaskHandler;
import java.security.NoSuchAlgorithmException;
import ud.c_2;

public final class DigestContinuation extends c_2 {
    public int iterations;
    public final TaskHandler owner;
    public String keyText;
    public String algorithm;
    public String inputText;

    public Object result;
    public int stateBits;

    public DigestContinuation(TaskHandler taskHandler, c_2 continuation) {
        super(continuation);
        this.owner = taskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so 2 becomes
        // 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return TaskHandler.listArtifacts(this.owner, null, null, 0, null, this);
    }
}
