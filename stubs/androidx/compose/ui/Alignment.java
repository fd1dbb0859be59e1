/** Stands for Compose's Alignment (stand-in; BiasAlignment is the one class). */
package androidx.compose.ui;

public interface Alignment {
    AlignmentCompanion Companion = new AlignmentCompanion();

    /** The Android gravity of this alignment. */
    int gravity();

    /** Vertical align(size, space). */
    int a(int size, int space);

    /** Horizontal align(size, space, layoutDirection). */
    int a(int size, int space, Object layoutDirection);

    /** Alignment.Horizontal, as Kotlin callers name the type (BiasAlignment is one). */
    interface Horizontal {
    }

    /** Alignment.Vertical, as Kotlin callers name the type (BiasAlignment is one). */
    interface Vertical {
    }
}
