/** Stands for Material 3's TypographyKeyTokens under the name theme.TypographyKeys (stand-in: the key app.animation.ContentLambda kind 10 reads). */
package theme;

public enum TypographyKeys {
    TEXT
}
