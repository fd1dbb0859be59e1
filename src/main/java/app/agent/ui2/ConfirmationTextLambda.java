package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentExecutablePackageConfirmation;
import s0.xa_2;

/**
 * The executable package confirmation dialog's texts (AgentHomeComponents.RenderScreen): kind 0
 * shows the confirmation's title, any other kind its body.
 */
public final class ConfirmationTextLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final AgentExecutablePackageConfirmation confirmation;

    public ConfirmationTextLambda(AgentExecutablePackageConfirmation confirmation, int kind) {
        this.kind = kind;
        this.confirmation = confirmation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // As in DescriptionTextLambda: nothing is emitted when the group is skipped.
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        } else {
            String text = this.kind == 0 ? this.confirmation.title : this.confirmation.body;
            xa_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return nd.a0_2.a;
    }
}
