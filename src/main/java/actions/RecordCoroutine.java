package actions;

import com.ralbetro.mca.ImageRecordController;

/**
 * MainViewModelActionReference 1's block (removeLocalImageModelRecord), started as new RecordCoroutine(records, id,
 * null, 23) through the records' operation gate: app.bridge2.ChatTaskCoroutine kind 23 (removeLocalModel: the local
 * image model's catalog record removed, its files kept), whose state is the LocalImageModelSelector the
 * ImageRecordController stands over. A BinaryFunction, as the gate (app.chat4.ActionInvoker kind 0) takes its block;
 * each call starts a fresh kind 23 coroutine, as the gate's launch starts it (scope, continuation).
 */
public final class RecordCoroutine implements app.callbacks.BinaryFunction {
    public final Object records;
    public final Object argument;
    public final int kind;

    public RecordCoroutine(Object records, Object argument, sd.Continuation completion, int kind) {
        this.records = records;
        this.argument = argument;
        this.kind = kind;
    }

    /**
     * The gate runs this block as a Kotlin `suspend CoroutineScope.() -> Unit` (ModelOperationTask: scope.operation()),
     * so it gets the library's scope and continuation, which ChatTaskCoroutine.invoke takes under the app's names
     * (app.ui.compose.CoroutineScope, sd.Continuation): it is started through dh.c0_2.block, which sees each under
     * that name (the same context / the continuation handed on to) and runs kind 23's create / invokeSuspend, as for
     * the launches.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        Object selector = this.records instanceof ImageRecordController ? ((ImageRecordController) this.records).selector : this.records;
        return dh.c0_2.<Object>block(new app.bridge2.ChatTaskCoroutine(selector, this.argument, null, this.kind))
                .invoke(scope, (kotlin.coroutines.Continuation<Object>) completion);
    }
}
