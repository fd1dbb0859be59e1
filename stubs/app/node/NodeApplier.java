/** Stands for Compose's Applier under the name app.node.NodeApplier (stand-in; the same as node.NodeApplier, which it extends; j2.c2_2, the applier the composer holds, implements it). */
package app.node;

public interface NodeApplier extends node.NodeApplier {
}
