/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.download;

public abstract class StatusSwitchMap {
}
