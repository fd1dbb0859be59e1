/** Stands for Compose's AndroidView(factory, modifier, update) under the name components.ContainerContent (render takes the modifier and update first, the factory third; hands on to the stand-in j3.j_2.a). */
package components;

public final class ContainerContent {
    private ContainerContent() {
    }

    public static void render(k1.q_2 modifier, Object update, Object factory, androidx.compose.runtime.m_2 composer,
            int changed, int defaults) {
        j3.j_2.a(factory, modifier, update, composer, changed);
    }
}
