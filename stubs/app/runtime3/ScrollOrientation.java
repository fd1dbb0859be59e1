/** Stands for Compose's Orientation (Vertical = 0, Horizontal = 1) under the code's names: this enum is the one value type, and app.runtime3.Orientation / ScopeFactory are its other names (stand-in). */
package app.runtime3;

public enum ScrollOrientation implements Orientation, ScopeFactory, s.o2_2 {
    Vertical,
    Horizontal
}
