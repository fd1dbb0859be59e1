/** Stands for Compose's ToggleableState (On, Off, Indeterminate) under the state package (stand-in enum). */
package state;

public enum ExecutableManifest {
    On,
    Off,
    Indeterminate
}
