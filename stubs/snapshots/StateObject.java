/** Stands for Compose's StateObject (a state a snapshot records reads of; the stand-in's s2_2 is one). */
package snapshots;

public interface StateObject {
}
