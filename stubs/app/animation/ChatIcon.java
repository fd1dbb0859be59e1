/** Stands for Material 3's Icon under the app's name ChatIcon (extends s0.d4_2; every name is Icon(imageVector, ...)). */
package app.animation;

public class ChatIcon extends s0.d4_2 {
    public ChatIcon() {
    }

    public static void Icon(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Render(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void show(Object imageVector, String contentDescription, k1.q_2 modifier, long tint,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
