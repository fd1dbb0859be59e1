/** Stands for Compose's LayoutCoordinates of a node (NodeCoordinator) under its short name (stand-in). */
package j2;

public interface f1_2 {
}
