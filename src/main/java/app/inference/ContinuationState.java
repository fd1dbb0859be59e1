/*
 * Holds the saved locals and resume point of the suspending generation call in CoroutineIntrinsics
 * so the call can continue after a suspension. The L$, J$, Z$ and I$ fields keep object, long,
 * boolean and int values between suspension points. invokeSuspend records the resumed value and
 * re-enters generate, passing this object as the last argument.
 */
package app.inference;

import app.calc.CalcParser;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.localapi.Dispatcher;
import app.metrics.MemorySnapshot;
import app.toolpkg.CoroutineIntrinsics;
import app.util.GraphBuilder;
import java.io.Serializable;

/**
 * Continuation state of the suspending generation call in [CoroutineIntrinsics].
 */
public final class ContinuationState extends ud.c_2 {
    public GraphBuilder L$0;
    public ee.x_2 L$1;
    public ee.t_2 L$2;
    public ee.t_2 L$3;
    public Serializable L$4;
    public Object L$5;
    public RuntimeStats L$6;
    public String L$7;
    public RuntimeStats L$8;
    public InferenceStreamDecodeOutcome L$9;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public long J$5;
    public long J$6;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public RuntimeSession L$10;
    public int I$3;
    public CalcParser L$11;
    public int I$4;
    public LoadPlan L$12;
    public int I$5;
    public GenerationRequest L$13;
    public int I$6;
    public int I$7;
    public int I$8;
    /**
     * Value or failure the call was resumed with, stored by invokeSuspend before the call is
     * re-entered.
     */
    public Object result;
    /**
     * Resume point of the state machine; the high bit is set on resume, as the comment in
     * invokeSuspend notes.
     */
    public int label;
    public PromptBudget L$14;
    public ValueSupplier L$15;
    public ValueSupplier L$16;
    public BinaryFunction L$17;
    public ModelLease L$18;
    public ee.x_2 L$19;
    public ee.x_2 L$20;
    public ee.x_2 L$21;
    public ee.x_2 L$22;
    public MemorySnapshot L$23;
    public ee.x_2 L$24;
    public TurnContext L$25;
    public Dispatcher L$26;

    /**
     * The continuation given here is handed to the superclass unchanged.
     */
    public ContinuationState(ud.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the state machine continues from label.
        this.label |= Integer.MIN_VALUE;
        // Every argument except this state is a placeholder null, zero or false; the working
        // values come back from the fields saved in this object.
        return CoroutineIntrinsics.generate(null, 0L, null, false, null, null, null, null, null, false, false, null, null, null, null, null, null, this);
    }
}
