/** Stands for a Compose value under the short name app.graphics.ManifestDependency (stand-in): app.animation's ProgressContentLambda, ScaffoldContentLambda and ComposeBlockLambda only pass it on; no member is read. */
package app.graphics;

public class ManifestDependency {
}
