package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class NodeFieldHint implements app.callbacks.BinaryFunction {
    public NodeFieldHint(FieldSpec _field, MutableState _integerMode, int _kind) {
        this.kind = _kind;
        this.field = _field;
        this.integerMode = _integerMode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Reading the MutableState during composition ties this slot to integerMode,
                    // so a change to it recomposes the hint.
                    if ((Boolean) this.integerMode.getValue()) {
                        // Each branch opens its own group with a distinct d0 key and closes it
                        // with q(false), even the branch for a null hint that emits nothing. This
                        // keeps the group structure balanced whichever branch runs. Any new branch
                        // needs its own key and a matching q call.
                        composerImpl.d0(1497516650);
                        s0.xa_2.b("请输入整数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composerImpl.q(false);
                    } else {
                        FieldSpec fieldSpec = this.field;
                        if (fieldSpec.hint != null) {
                            composerImpl.d0(1497518573);
                            s0.xa_2.b(fieldSpec.hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-821516317);
                            composerImpl.q(false);
                        }
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    if ((Boolean) this.integerMode.getValue()) {
                        // This makes the same three-way choice as kind 0, with its own fixed
                        // prompt and its own group keys.
                        composerImpl.d0(1419526386);
                        s0.xa_2.b("请输入小数（如 6.0）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composerImpl.q(false);
                    } else {
                        FieldSpec fieldSpec = this.field;
                        if (fieldSpec.hint != null) {
                            composerImpl.d0(1419528526);
                            s0.xa_2.b(fieldSpec.hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1055759522);
                            composerImpl.q(false);
                        }
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    public final int kind;
    public final FieldSpec field;
    public final MutableState integerMode;
}
