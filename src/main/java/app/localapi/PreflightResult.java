/*
 * Marks the outcome of a preflight check; Rejected implements it.
 */
package app.localapi;

public interface PreflightResult {
}
