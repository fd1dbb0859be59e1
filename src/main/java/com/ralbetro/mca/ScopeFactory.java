package com.ralbetro.mca;

/**
 * The two store steps of BridgeInvoker's manual memory write (the blocks it hands TaskCoroutine kind
 * 10, on the IO dispatcher): kind 0 writes the MemoryRecord (ChatSessionStore.saveMemory, insert or
 * replace by id); kind 1 reads the assistant's memories back, newest first (loadMemories, as the
 * initial state reads them), for the store update that follows. Worked out from that caller alone.
 * Kind 3 (MainViewModelActionReference 22, pauseManagedImport: a no-argument suspend block over the
 * McaChatCoordinator, handed to its launch): stops the managed import's unique work
 * "mca-managed-model-import" (only one import runs under that name); the task's files stay, so
 * resumeManagedImport (MultiStepContinuation 11) enqueues it again from them.
 */
public final class ScopeFactory extends ud.i_2 implements app.callbacks.BinaryFunction, app.callbacks.UnaryFunction {
    public final ChatSessionStore store;
    public final McaChatCoordinator coordinator;
    public final Object argument;
    public final int kind;

    public ScopeFactory(ChatSessionStore store, Object argument, sd.d_2 completion, int kind) {
        super(2, completion);
        this.store = store;
        this.coordinator = null;
        this.argument = argument;
        this.kind = kind;
    }

    public ScopeFactory(McaChatCoordinator coordinator, Object argument, sd.d_2 completion, int kind) {
        super(1, completion);
        this.store = null;
        this.coordinator = coordinator;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(sd.d_2 completion) {
        return new ScopeFactory(this.coordinator, this.argument, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ScopeFactory) create((sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 completion) {
        return new ScopeFactory(this.store, this.argument, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScopeFactory) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 3) {
            androidx.work.WorkManager.getInstance(this.coordinator.application).cancelUniqueWork("mca-managed-model-import");
            return nd.a0_2.a;
        }
        if (this.kind == 0) {
            this.store.saveMemory((MemoryRecord) this.argument);
            return nd.a0_2.a;
        }
        return InitialStateReadersKt.loadMemories(this.store, (String) this.argument);
    }
}
