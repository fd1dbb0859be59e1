package com.ralbetro.mca;

/**
 * StoreOperation (the one-argument reducers and tests over a captured string, chosen by opcode)
 * under the name ChatActionHandler builds them by. The opcodes agree: 13 keeps a pending image tool
 * turn whose session is the captured id (the session delete drops them), 25 stores the captured
 * summary model key in the context compression fields.
 */
public final class KeyedLambda extends StoreOperation {
    public KeyedLambda(String argument, int opcode) {
        super(argument, opcode);
    }
}
