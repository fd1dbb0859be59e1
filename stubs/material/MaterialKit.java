/** Stands for Material 3's MaterialTheme readers, HorizontalDivider and AlertDialog under the name material.MaterialKit (stand-in; hands on to material.Theme / the Compose stand-in's containers). */
package material;

import androidx.compose.runtime.m_2;
import app.animation.AppColors;
import app.animation.AppColors2;

public final class MaterialKit {
    private MaterialKit() {
    }

    public static AppColors2 colors(m_2 composer) {
        return Theme.colors(composer);
    }

    public static AppColors typography(m_2 composer) {
        return Theme.typography(composer);
    }

    public static void divider(k1.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        Theme.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties): shown in place as a
     * column of title, text and the button row (dismiss, confirm), as the stand-in's Kotlin AlertDialog does.
     */
    public static void dialog(Object onDismissRequest, Object confirmButton, k1.q_2 modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, m_2 composer, int changed, int changed1, int defaults) {
        androidx.compose.foundation.Containers.emit(composer, modifier, false, null, true, containerColor == 0L ? 16L : containerColor,
                androidx.compose.foundation.Containers.corner(shape), "AlertDialog",
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    androidx.compose.foundation.Widgets.content(title, c);
                    androidx.compose.foundation.Widgets.content(text, c);
                    androidx.compose.foundation.Containers.emit(c, null, true, null, true, 16L, 0f, null,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, rc, rch) -> {
                                androidx.compose.foundation.Widgets.content(dismissButton, rc);
                                androidx.compose.foundation.Widgets.content(confirmButton, rc);
                                return kotlin.Unit.INSTANCE;
                            });
                    return kotlin.Unit.INSTANCE;
                });
    }
}
