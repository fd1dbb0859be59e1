/*
 * Empty interface that implementing types share as a common supertype.
 */
package app.agent4;

public interface AgentUiEvent {
}
