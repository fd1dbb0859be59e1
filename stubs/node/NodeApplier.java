/** Stands for Compose's Applier under the name node.NodeApplier (stand-in; j2.c2_2, the UiApplier the composer holds, implements it). */
package node;

public interface NodeApplier {
}
