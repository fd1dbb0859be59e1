/** Stands for Material 3's ColorSchemeKeyTokens under the name tokens.ColorTokens (the roles are tokens.ColorRole's). */
package tokens;

public final class ColorTokens {
    public static final ColorRole Primary = ColorRole.Primary;

    private ColorTokens() {
    }
}
