/** Stands for Compose's MutableInteractionSource under the name surfaces.Surface (stand-in): the interactions emitted to it (FocusableNode's Focus / Unfocus) are kept in order. */
package surfaces;

public class Surface {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();

    /** tryEmit(interaction). */
    public boolean emit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
