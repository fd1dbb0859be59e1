/** Stands for Compose's CompositionImpl dispose hook under its short name (stand-in): w() releases what it holds. */
package androidx.compose.runtime;

public class j0_2 {
    private final Object onRelease;

    public j0_2(Object onRelease) {
        this.onRelease = onRelease;
    }

    public void w() {
        if (this.onRelease != null) {
            androidx.compose.runtime.internal.Fn.call(this.onRelease);
        }
    }
}
