/** Stands for a Compose DisposableEffectResult with nothing to undo under the name app.dsh.EffectResult (SwitchLambda kind 18, whose effect only launches a job). */
package app.dsh;

public class EffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;

    public EffectResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
