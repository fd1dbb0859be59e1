/** Stands for what Compose's requireLayoutNode gives a Modifier.Node: the layout node it is attached to (stand-in: only its layout direction). */
package codec2;

public interface AttachedLayout {
    /** layoutDirection. */
    g3.m_2 getLayoutDirection();

    /** The layout direction under the name MinSizeNode reads it (what its style is resolved against). */
    default g3.m_2 getDensity() {
        return getLayoutDirection();
    }
}
