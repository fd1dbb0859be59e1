/** Stands for a Compose value under the name app.scaffold.ScaffoldColors (stand-in): the colours app.animation's ComposeBlockLambda (kinds 1, 2) and ScaffoldContentLambda pass on; no member is read. */
package app.scaffold;

public class ScaffoldColors {
}
