/** Stands for Compose's Composer.Companion holder under its short name (stand-in): a = Composer.Empty. */
package androidx.compose.runtime;

public final class l_2 {
    public static final e_2 a = new e_2(3);

    private l_2() {
    }
}
