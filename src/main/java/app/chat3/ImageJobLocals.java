/*
 * Holds LocalImageJob, created once in the static initializer from a DefaultFactory built with 25.
 */
package app.chat3;

public abstract class ImageJobLocals {
    public static final androidx.compose.runtime.z2_2 LocalImageJob;

    static {
        DefaultFactory defaultFactory = new DefaultFactory(25);
        LocalImageJob = new androidx.compose.runtime.z2_2(defaultFactory);
    }
}
