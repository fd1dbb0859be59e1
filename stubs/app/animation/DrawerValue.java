/** Stands for Material 3's DrawerValue under the app's package (stand-in; same constants in the same order). */
package app.animation;

public enum DrawerValue {
    Closed,
    Open
}
