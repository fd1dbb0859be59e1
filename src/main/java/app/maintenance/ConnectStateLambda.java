package app.maintenance;

/**
 * The block app.maintenance.ActionCallback kind 0 launches on its scope over the container manager
 * and two of the screen's states, under its kind (1). The first commit holds this caller only, not
 * the block, and nothing builds ActionCallback kind 0; its body is not worked out, so the block
 * fails when it runs, naming its kind (as LocalApiCoroutine kind 13 and PairingCoroutine do).
 */
public final class ConnectStateLambda extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final app.container.ContainerManager manager;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final int kind;

    public ConnectStateLambda(app.container.ContainerManager manager, androidx.compose.runtime.MutableState first,
            androidx.compose.runtime.MutableState second, sd.d_2 completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new ConnectStateLambda(this.manager, this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectStateLambda) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("ConnectStateLambda kind " + this.kind + " has no body yet");
    }
}
