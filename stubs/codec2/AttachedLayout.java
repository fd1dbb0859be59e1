/** Stands for what Compose's requireLayoutNode gives a Modifier.Node: the layout node it is attached to (stand-in: only its layout direction). */
package codec2;

public interface AttachedLayout {
    /** layoutDirection. */
    g3.m_2 getLayoutDirection();
}
