/*
 * Draws parts of an executable-package confirmation as composable content, choosing the part by
 * kind. If workspace actions were supplied and kind is 2 or 3, invoke draws a single
 * AgentScreens.button. Otherwise kind 0 draws the title, and every other kind draws the title and
 * the body joined by a newline. On every path the Integer argument's low bits go to
 * ComposerImpl.U, and X is called instead of drawing when U returns false.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentExecutablePackageConfirmation;
import app.runtime3.StringFormatter;
import s0.xa_2;

/**
 * Shows text from a package confirmation: kind 0 shows the title, and any other kind shows the
 * message and details. With the workspace actions (AgentHomeComponents.RenderScreen's confirmation dialog): kind 2 is
 * the dismiss button (取消, cancelling the package action), kind 3 the confirm button (the confirmation's own label,
 * confirming it).
 */
public final class DescriptionTextLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final AgentExecutablePackageConfirmation summary;
    public final app.agent4.AgentWorkspaceActions actions;

    public DescriptionTextLambda(AgentExecutablePackageConfirmation summary, int kind) {
        this.kind = kind;
        this.summary = summary;
        // With no actions, invoke never reaches the button branch, whatever the kind.
        this.actions = null;
    }

    /** Kinds 2 and 3: the dialog's buttons over the workspace actions (and, for 3, the confirmation). */
    public DescriptionTextLambda(app.agent4.AgentWorkspaceActions actions, AgentExecutablePackageConfirmation summary, int kind) {
        this.kind = kind;
        this.summary = summary;
        this.actions = actions;
    }

    /**
     * Leaves summary null, which suits only kind 2. Kind 3 reads summary.confirmLabel, so it needs
     * a confirmation.
     */
    public DescriptionTextLambda(app.agent4.AgentWorkspaceActions actions, int kind) {
        this(actions, null, kind);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        // The actions check comes first. A kind 2 or 3 built without actions falls through to the
        // switch default and draws the title-and-body text.
        if (this.actions != null && (i == 2 || i == 3)) {
            int changed = (Integer) p2;
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            // Worked bits: changed = 2 gives force flag 0 and shouldRun false, changed = 3 gives 1
            // and true, and changed = 0 gives 0 and true.
            if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                composerImpl.X();
            } else if (i == 2) {
                AgentScreens.button(composer, "取消", this.actions.settings.onCancelExecutableToolPackageAction, true);
            } else {
                // The confirm button's text comes from the confirmation, while the cancel button's
                // text is fixed.
                AgentScreens.button(composer, this.summary.confirmLabel, this.actions.settings.onConfirmExecutableToolPackageAction, true);
            }
            return nd.a0_2.a;
        }
        switch (i) {
            case 0 -> {
                int changed = (Integer) p2;
                // Kind 0 puts the same bits into U as the button branch does, then draws only
                // summary.title.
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
                    // Example: title "Install" and body "Adds a tool" become one text,
                    // "Install\nAdds a tool". A null summary makes this line throw
                    // NullPointerException.
                    String text = StringFormatter.concat(confirmation.title, "\n", confirmation.body);
                    xa_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return nd.a0_2.a;
            }
        }
    }
}
