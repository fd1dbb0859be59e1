/*
 * Implements AgentPolicy without adding any members, so it has only what AgentPolicy itself
 * defines.
 */
package dsh.vscreen;

public final class NoOpCaptureSink
implements AgentPolicy {
}
