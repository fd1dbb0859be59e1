/** Stands for Compose's FlowRowScope under the name layout.FlowScope (stand-in; w.m0_2, the FlowRowScope the stand-in passes, extends it). */
package layout;

public interface FlowScope {
}
