/** Stands for Material 3's ColorSchemeKeyTokens under the name tokens.ColorRoles (the roles are tokens.ColorRole's). */
package tokens;

public final class ColorRoles {
    public static final ColorRole onSurface = ColorRole.OnSurface;

    private ColorRoles() {
    }
}
