/** Stands for a Compose value under the short name app.dispatch2.ProgressColors (stand-in): app.animation.ProgressContentLambda hands it to ProgressContent.show; no member is read. */
package app.dispatch2;

public class ProgressColors {
}
