/*
 * Keeps the suspended state of TaskHandler.resolveArtifact: the handler, a path, a resume label,
 * the last result and a File.
 */
package app.agent2;

import app.agent.admin.TaskHandler;
import java.io.File;
import java.io.IOException;

/**
 * Continuation for TaskHandler.resolveArtifact.
 */
public final class FileWriteContinuation extends ud.c_2 {
    public final TaskHandler store;
    public String path;
    public int label;
    public Object result;
    public File file;

    public FileWriteContinuation(TaskHandler taskHandler, ud.c_2 continuation) {
        super(continuation);
        this.store = taskHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Sets label's sign bit, then calls the static resolveArtifact with three nulls and this
        // object. Any IOException it throws propagates out of invokeSuspend.
        this.label |= Integer.MIN_VALUE;
        return TaskHandler.resolveArtifact(store, null, null, null, this);
    }
}
