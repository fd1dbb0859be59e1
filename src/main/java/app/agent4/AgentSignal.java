/*
 * Empty marker interface: it declares no methods, fields or constants.
 */
package app.agent4;

public interface AgentSignal {
}
