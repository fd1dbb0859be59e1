/** Stands for Compose's Applier under the name node.NodeApplier (stand-in; also androidx.compose.runtime.Applier, the same; j2.c2_2, the UiApplier the composer holds, implements it; extends codec2.CompositionInfo, the same under another name). */
package node;

public interface NodeApplier extends codec2.CompositionInfo, androidx.compose.runtime.Applier {
}
