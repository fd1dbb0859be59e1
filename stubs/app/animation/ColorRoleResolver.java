/** Stands for Material 3's ColorSchemeKeyTokens.value under the name app.animation.ColorRoleResolver (stand-in): a colour role (tokens.ColorRole ...) read in the current scheme through ButtonColors.colors. */
package app.animation;

public final class ColorRoleResolver {
    private ColorRoleResolver() {
    }

    public static graphics.ContentColor resolve(Object role, androidx.compose.runtime.m_2 composer) {
        return new graphics.ContentColor(ButtonColors.colors(role, composer));
    }
}
