/*
 * Zero-argument action that performs one step on a ServiceFactories, picked by the action code.
 * Most codes hand a LoadState to stateObserver.c. Codes 4, 8, 9 and 11 first pass a boolean to
 * completionObserver or progressObserver. Codes 5 to 7 call b() on one of three cleanup objects.
 * Every branch returns nd.a0_2.a.
 */
package com.ralbetro.mca;

import de.a_2;
import nd.a0_2;

public final class NavigationAction implements a_2
{
    public final int action;
    public final ServiceFactories viewModel;

    public NavigationAction(final ServiceFactories viewModel, final int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        // Codes 0 to 11 have their own branch; any other code, including a negative one, falls to
        // default and selects LoadState.AGENT.
        switch (this.action) {
            default: {
                this.viewModel.stateObserver.c(LoadState.AGENT);
                return a0_2.a;
            }
            case 11: {
                final ServiceFactories viewModel = this.viewModel;
                // Codes 11 and 4 both select SETTINGS and differ only in the boolean given to
                // completionObserver first: false here, true in code 4.
                viewModel.completionObserver.c(false);
                viewModel.stateObserver.c(LoadState.SETTINGS);
                return a0_2.a;
            }
            case 10: {
                this.viewModel.stateObserver.c(LoadState.PRESETS);
                return a0_2.a;
            }
            case 9: {
                final ServiceFactories viewModel2 = this.viewModel;
                // Codes 9 and 8 likewise both select MODELS, passing true or false to
                // progressObserver before the state.
                viewModel2.progressObserver.c(true);
                viewModel2.stateObserver.c(LoadState.MODELS);
                return a0_2.a;
            }
            case 8: {
                final ServiceFactories viewModel3 = this.viewModel;
                viewModel3.progressObserver.c(false);
                viewModel3.stateObserver.c(LoadState.MODELS);
                return a0_2.a;
            }
            case 7: {
                this.viewModel.messageCleanup.b();
                return a0_2.a;
            }
            case 6: {
                this.viewModel.sessionCleanup.b();
                return a0_2.a;
            }
            case 5: {
                this.viewModel.attachmentCleanup.b();
                return a0_2.a;
            }
            case 4: {
                final ServiceFactories viewModel4 = this.viewModel;
                viewModel4.completionObserver.c(true);
                viewModel4.stateObserver.c(LoadState.SETTINGS);
                return a0_2.a;
            }
            case 3: {
                this.viewModel.stateObserver.c(LoadState.API);
                return a0_2.a;
            }
            case 2: {
                this.viewModel.stateObserver.c(LoadState.VIDEO_WORKSPACE);
                return a0_2.a;
            }
            case 1: {
                this.viewModel.stateObserver.c(LoadState.DSH_WORKSPACE);
                return a0_2.a;
            }
            case 0: {
                this.viewModel.stateObserver.c(LoadState.AGENT_WORKSPACE);
                return a0_2.a;
            }
        }
    }
}
