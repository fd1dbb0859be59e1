/*
 * Two-argument function object whose kind picks the call made on the receiver held in the
 * inherited s_3 field. Kind 0 reconciles a LocalAiRuntimeController's runtime state with a
 * transaction; every other kind drags a DshOverlayService by two float offsets.
 */
package app.chat4;

import com.ralbetro.mca.LocalAiRuntimeController;
import com.ralbetro.mca.ActiveProfileResult;
import com.ralbetro.mca.ReconciliationRunner;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;

public final class ServiceAction extends ee.j_2 implements app.callbacks.BinaryFunction {
    public final int kind;

    public ServiceAction(int i, Object obj, Class owner, String name, String signature, int i2, int i3, int kind) {
        super(i, obj, owner, name, signature, i2, i3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ActiveProfileResult transaction = (ActiveProfileResult) obj;
                sd.d_2 continuation = (sd.d_2) obj2;
                Object result = ReconciliationRunner.reconcile(((LocalAiRuntimeController) this.s_3).runtimeState, transaction, continuation);
                // A suspended reconcile passes COROUTINE_SUSPENDED back so the caller waits; a
                // finished call returns nd.a0_2.a and drops reconcile's own result.
                return result != td.a_2.COROUTINE_SUSPENDED ? nd.a0_2.a : result;
            default:
                ((DshOverlayService) this.s_3).dragBy(((Number) obj).floatValue(), ((Number) obj2).floatValue());
                return nd.a0_2.a;
        }
    }
}
