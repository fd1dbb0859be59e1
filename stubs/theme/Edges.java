/** Stands for a horizontal edge of Compose's layout under the name theme.Edges (stand-in): app.animation.ContentLambda kinds 5 / 6 pad one edge through layout.ModifierKt.padded(int, Edges, float). */
package theme;

public enum Edges {
    START,
    END
}
