/** Stands for a Compose value under the name app.style.ThemeStyle (stand-in): a style ComposeBlockLambda kind 0 passes on (twice); no member is read. */
package app.style;

public class ThemeStyle {
}
