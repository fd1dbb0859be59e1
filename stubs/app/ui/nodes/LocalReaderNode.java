/** Stands for Compose's CompositionLocalConsumerModifierNode under the name app.ui.nodes.LocalReaderNode (a node that reads composition locals through NodeUtils.currentValueOf) (stand-in: marker). */
package app.ui.nodes;

public interface LocalReaderNode {
}
