/** Stands for Compose's Applier under the name codec2.CompositionInfo (node.NodeApplier extends it; the composer's j2.c2_2 is one). */
package codec2;

public interface CompositionInfo {
}
