package com.ralbetro.mca;

/**
 * A bound reference to ModelManager.launchModelOperation(String, Function2), as ModelActionDispatcher's model
 * verification builds it (arity 2, the manager as receiver, kind 4). invoke(message, block) launches the block
 * as a model operation under that message and returns its Job.
 */
public class ManagerFunctionReference extends ee.j_2 implements app.callbacks.BinaryFunction {
    public final int kind;

    public ManagerFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object message, Object block) {
        String text = (String) message;
        ee.l_2.i("p0", text);
        ee.l_2.i("p1", block);
        return ((ModelManager) this.s_3).launchModelOperation(text, (kotlin.jvm.functions.Function2) block);
    }
}
