/** Stands for a Material 3 composition local under the app's name LocalTypography: the app's type scale (AppColors), Material's default unless a theme provides one. */
package app.animation;

import androidx.compose.runtime.z2_2;

public final class LocalTypography {
    public static final z2_2 a = new z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return AppColors.DEFAULT;
        }
    });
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
