/** Stands for Material 3's LocalTypography under the app's name LocalTypography (every field is s0.nb_2.a). */
package app.animation;

import androidx.compose.runtime.z2_2;

public final class LocalTypography {
    public static final z2_2 a = s0.nb_2.a;
    public static final z2_2 CURRENT = a;
    public static final z2_2 Current = a;
    public static final z2_2 INSTANCE = a;
    public static final z2_2 Key = a;
    public static final z2_2 LOCAL = a;
    public static final z2_2 Local = a;
    public static final z2_2 LocalAppTypography = a;
    public static final z2_2 current = a;
    public static final z2_2 instance = a;
    public static final z2_2 key = a;
    public static final z2_2 local = a;
    public static final z2_2 localTypography = a;
    public static final z2_2 provider = a;

    private LocalTypography() {
    }
}
