/** Stands for a Compose value under the short name app.dsh.ActionCallback (stand-in): app.composables.ComposableActionLambda kind 7 passes it to AnimationSpecs.ReadResultContent; no member is read. */
package app.dsh;

public class ActionCallback {
}
