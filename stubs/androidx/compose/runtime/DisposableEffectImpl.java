/** Part of the Compose stand-in: DisposableEffect's remember observer (runs the effect when remembered, its result's dispose when forgotten). */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Fn;

final class DisposableEffectImpl implements b2_2 {
    private final Object effect;
    private Object result;

    DisposableEffectImpl(Object effect) {
        this.effect = effect;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        Object r = this.result;
        this.result = null;
        if (r instanceof c0_2) {
            ((c0_2) r).a();
        }
    }

    @Override
    public void e() {
        this.result = Fn.call(this.effect, s_2.b);
    }
}
