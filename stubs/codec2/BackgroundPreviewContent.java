/** Stands for Compose's Applier under the name codec2.BackgroundPreviewContent (stand-in; the same as node.NodeApplier, which it extends; j2.c2_2, the applier the composer holds, implements it). */
package codec2;

public interface BackgroundPreviewContent extends node.NodeApplier {
}
