/** Stands for Compose's MutableInteractionSource under its short name u.k_2 (stand-in): a(interaction) records the latest interaction. */
package u;

public class k_2 {
    /** The interactions emitted, in order (the latest last). */
    public final java.util.ArrayList<Object> interactions = new java.util.ArrayList<>();

    public k_2() {
    }

    public k_2(int unused) {
    }

    /** tryEmit(interaction). */
    public boolean a(Object interaction) {
        this.interactions.add(interaction);
        return true;
    }

    /** emit(interaction), as Kotlin callers suspend on it: recorded at once. */
    public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        a(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
