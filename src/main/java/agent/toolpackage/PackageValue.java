/*
 * Memberless marker type implemented by StringValue and ObjectValue, so either can be held as one
 * value type.
 */
package agent.toolpackage;

public interface PackageValue {
}
