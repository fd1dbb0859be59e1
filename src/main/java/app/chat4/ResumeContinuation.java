package app.chat4;

import coroutines.Continuation;

public final class ResumeContinuation extends Continuation {
    public int labelBits;
    public Object result;
    public final DshHostAssembly owner;

    public ResumeContinuation(DshHostAssembly asm, Continuation cont) {
        super(cont);
        this.owner = asm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelBits before re-entering the assembly's stop (shutdown) with the
        // saved result.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.shutdown(this);
    }
}
