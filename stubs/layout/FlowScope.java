/** Stands for Compose's layout type under the name layout.FlowScope (stand-in). */
package layout;

public interface FlowScope {
}
