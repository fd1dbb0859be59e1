/** Stands for an entry that a Compose DisposableEffect adds to an app.dsh.EffectRegistry while it is in the composition (SwitchLambda kind 17). */
package app.dsh;

public class EffectHolder {
}
