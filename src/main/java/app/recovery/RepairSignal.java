/*
 * Empty marker interface with no methods, typing repair signals.
 */
package app.recovery;

public interface RepairSignal {
}
