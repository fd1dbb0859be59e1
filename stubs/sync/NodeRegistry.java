/** Stands for Compose's SynchronizedObject under the name sync.NodeRegistry (stand-in: a plain object whose monitor the font cache locks, as on the JVM). */
package sync;

public class NodeRegistry {
    public NodeRegistry() {
    }
}
