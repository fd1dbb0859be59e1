/** Stands for the app's typography composition local under the name AppTypographyLocal (KEY is LocalTypography's local). */
package app.animation;

public final class AppTypographyLocal {
    public static final androidx.compose.runtime.z2_2 KEY = LocalTypography.a;

    private AppTypographyLocal() {
    }
}
