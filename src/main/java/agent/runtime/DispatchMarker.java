/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package agent.runtime;

public interface DispatchMarker {
}
