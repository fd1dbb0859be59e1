package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentExecutablePackageConfirmation;
import app.runtime3.StringFormatter;
import s0.xa_2;

/**
 * Shows text from a package confirmation: kind 0 shows the title, and any other kind shows the
 * message and details.
 */
public final class DescriptionTextLambda implements de.n_2 {
    public final int kind;
    public final AgentExecutablePackageConfirmation summary;

    public DescriptionTextLambda(AgentExecutablePackageConfirmation summary, int kind) {
        this.kind = kind;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        switch (i) {
            case 0 -> {
                int changed = (Integer) p2;
                // shouldRun is false only when changed & 3 equals 2. When U returns false, X is
                // called and no text is emitted.
                final boolean shouldRun = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.U(forceFlag, shouldRun)) {
                    composerImpl.X();
                } else {
                    xa_2.b(this.summary.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return nd.a0_2.a;
            }
            default -> {
                int changed = (Integer) p2;
                final boolean shouldRun = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.U(forceFlag, shouldRun)) {
                    composerImpl.X();
                } else {
                    AgentExecutablePackageConfirmation confirmation = this.summary;
                    // The newline puts message and details on separate lines.
                    String text = StringFormatter.concat(confirmation.title, "\n", confirmation.body);
                    xa_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return nd.a0_2.a;
            }
        }
    }
}
