/** Stands for Compose's NodeCoordinator as a layer holder under the name codec2.LayerCoordinator (stand-in: the stand-in keeps no coordinator chain or layers, so wrapped is null and a new layer block is only kept). */
package codec2;

public final class LayerCoordinator implements j2.f1_2 {
    private kotlin.jvm.functions.Function1<?, ?> layerBlock;

    /** The coordinator this one wraps; none in the stand-in. */
    public LayerCoordinator getWrapped() {
        return null;
    }

    /** updateLayerBlock(block, forceUpdateLayerParameters). */
    public void updateLayerBlock(kotlin.jvm.functions.Function1<?, ?> block, boolean forceUpdate) {
        this.layerBlock = block;
    }
}
