/** Stands for Compose's ToggleableState under its short name (stand-in). */
package t2;

public enum a_2 {
    Off,
    On,
    Indeterminate
}
