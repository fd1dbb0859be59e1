package com.ralbetro.mca;

/**
 * TwoArgFunctionReference (the view model's two-argument references, chosen by op) under the name
 * AgentScreenContent builds its start-tuning callback by: op 6, which takes a mode and a flag.
 */
public final class TwoArgActionReference extends TwoArgFunctionReference {
    public TwoArgActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int op) {
        super(arity, receiver, owner, name, signature, flags, extra, op);
    }
}
