/*
 * Empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package app.agent4;

public interface AgentUiMarker {
}
