/** Stands for a Compose value under the short name app.dsh.ProgressState (stand-in): app.animation.ProgressContentLambda hands it to ProgressContent.show; no member is read. */
package app.dsh;

public class ProgressState {
}
