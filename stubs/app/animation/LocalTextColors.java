/** Stands for Material 3's LocalContentColor under the app's name LocalTextColors (the local is s0.j1_2.a). */
package app.animation;

public final class LocalTextColors {
    public static final LocalTextColors INSTANCE = new LocalTextColors();
    public static final androidx.compose.runtime.z2_2 local = s0.j1_2.a;

    private LocalTextColors() {
    }
}
