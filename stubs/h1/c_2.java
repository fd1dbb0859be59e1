/**
 * Stands for h1.c_2, the R8 class of one-capture Function1 lambdas merged under a Compose saveable
 * short name (a de.k_2; c is invoke). Worked out from MemoryManagementScreensKt (kinds 12, 13: the
 * title semantics of a candidate row and of an item row, which read the captured row's title as
 * the content description) and AgentSuspendTask (calls c on instances made elsewhere); a kind
 * whose body is not in the tree throws UnsupportedOperationException naming itself.
 */
package h1;

public class c_2 implements de.k_2 {
    public final Object a;
    public final int b;

    public c_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public Object c(Object p1) {
        switch (b) {
            case 12:
                r2.y_2.d((r2.SemanticsPropertyReceiver) p1, ((app.memory.MemoryCandidateRowUi) a).title);
                return kotlin.Unit.INSTANCE;
            case 13:
                r2.y_2.d((r2.SemanticsPropertyReceiver) p1, ((app.memory.MemoryItemRowUi) a).title);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("stand-in: h1.c_2 kind " + b);
        }
    }
}
