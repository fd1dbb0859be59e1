package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class NodeBodyContent implements app.callbacks.BinaryFunction {
    public NodeBodyContent(FieldSpec _field, int _kind) {
        this.kind = _kind;
        this.field = _field;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When composerImpl.U rejects the flags derived from changed, no text is emitted
                // and composerImpl.X is called instead. The kind 1 branch repeats this pattern.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    FieldSpec fieldSpec = this.field;
                    String text3 = fieldSpec.label;
                    s0.xa_2.b(text3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    FieldSpec fieldSpec2 = this.field;
                    String text4 = fieldSpec2.label;
                    s0.xa_2.b(text4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }

    public final int kind;
    public final FieldSpec field;
}
