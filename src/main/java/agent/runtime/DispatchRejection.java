/*
 * Method-less marker interface; RejectedError is one implementer.
 */
package agent.runtime;

public interface DispatchRejection {
}
