package app.agent4;

import app.bridge2.SkillManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The import a picked document starts in the skills panel's scope (ImportResultHandler): kind 1
 * (the ZIP picker's handler, AgentActionAdapter 22 importZip) installs the Skill package from the
 * picked ZIP, kind 0 (23 importTree) from the picked folder tree; the panel's list is reloaded
 * after, or shows the error.
 */
public final class DocumentImportTask extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final SkillManager manager;
    public final String uri;
    public final int kind;

    public DocumentImportTask(SkillManager manager, String uri, Continuation<?> completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new DocumentImportTask(manager, uri, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new DocumentImportTask(manager, uri, (Continuation<?>) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return kind == 1 ? manager.importZip(uri, this) : manager.importTree(uri, this);
    }
}
