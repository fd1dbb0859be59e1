/*
 * Resolves one AgentWorkspaceActions callback from the fixed kind each time b() runs and hands it
 * to the collector. Kinds 0, 1 and 5 read from viewModel.settings. Kinds 2, 3, 6 and the default
 * read from viewModel itself. Kind 4 builds a fresh WorkspaceCallback.
 */
package app.agent.ui2;

import app.agent4.AgentWorkspaceActions;

public final class DrawerEntryAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.k_2 collector;
    public final AgentWorkspaceActions viewModel;

    /**
     * Any kind outside 0 to 6 is accepted and falls to the default branch, which passes onOpenMcp.
     */
    public DrawerEntryAction(de.k_2 collector, AgentWorkspaceActions viewModel, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.viewModel = viewModel;
    }

    // Hands the callback selected by kind to the collector.
    @Override
    public final Object b() {
        // Each call passes exactly one callback to collector.c and never invokes the callback
        // itself.
        switch (kind) {
            case 0:
                {
                    de.a_2 onSecondary = viewModel.settings.onSecondary;
                    collector.c(onSecondary);
                    break;
                }
            case 1:
                {
                    de.a_2 onPrimary = viewModel.settings.onPrimary;
                    collector.c(onPrimary);
                    break;
                }
            case 2:
                {
                    de.a_2 onExport = viewModel.onExport;
                    collector.c(onExport);
                    break;
                }
            case 3:
                {
                    de.a_2 onBack = viewModel.onBack;
                    collector.c(onBack);
                    break;
                }
            case 4:
                {
                    // A new WorkspaceCallback with code 1 is created on every call, so the
                    // collector receives a different instance each time.
                    WorkspaceCallback callback = new WorkspaceCallback(viewModel, 1);
                    collector.c(callback);
                    break;
                }
            case 5:
                {
                    de.a_2 onTertiary = viewModel.settings.onTertiary;
                    collector.c(onTertiary);
                    break;
                }
            case 6:
                {
                    de.a_2 onOpenSkills = viewModel.onOpenSkills;
                    collector.c(onOpenSkills);
                    break;
                }
            default:
                {
                    de.a_2 onOpenMcp = viewModel.onOpenMcp;
                    collector.c(onOpenMcp);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
