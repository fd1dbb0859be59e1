/*
 * Marker type with no members; implementers share only this type, not any behavior.
 */
package app.agent4;

public interface AgentPackageState
{
}
