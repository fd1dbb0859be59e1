/** Stands for m6.b_2, savedstate's SavedStateRegistryImpl under its short name (stand-in: holds the owner and the attach callback; e6.c_2's controller form keeps it). */
package m6;

public class b_2 {
    /** The SavedStateRegistryOwner. */
    public final Object owner;
    /** Called when the registry attaches (a Function0). */
    public final Object onAttach;

    public b_2() {
        this(null, null);
    }

    /** SavedStateRegistryImpl(owner, onAttach). */
    public b_2(Object owner, Object onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}
