/*
 * Routes one composable call to a screen section chosen by mode: the workspace canvas, model
 * assets card, runs panel, run status panel, node connection list or parameter group list. Modes 2
 * and 5 instead draw a button themselves, whose click target is a RefreshAction bound to
 * refreshModelAssets or refreshRuns. That action is built again only when the i check on the view
 * model is true or the slot read by R equals l_2.a, and it is then written back with n0. Modes 3
 * and 4 both call runsPanel.
 */
package app.video3;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import core.UnitValue;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import codec2.ComposeUiNodes;
import kotlin.reflect.KCallable;
import app.adb.StringResources;
import ui.ModifierCompanion;
import ui.UiModifier;
import app.loader.DalveBexViewModel;

public final class ScreenContentComposable implements BinaryFunction {

    /**
     * Values 0 to 7 map to fixed sections; any other value, negative ones included, falls through
     * to ParameterGroupList.
     */
    public final int mode;
    public final DalveBexViewModel viewModel;

    public ScreenContentComposable(DalveBexViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object num) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;

        switch (mode) {
            case 0:
                // Mode 0 passes s_2.R(1), while the other delegating modes pass s_2.R(9).
                NodeCanvasComposables.workspaceCanvas(this.viewModel, composer, androidx.compose.runtime.s_2.R(1));
                break;
            case 1:
                ComfyRemoteEndpointScreens.ModelAssetsCard(this.viewModel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(9));
                break;
            case 2: {
                int intValue = (Integer) num;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    DalveBexViewModel dalveBexViewModel = viewModel;
                    boolean changed = composerImpl.i(dalveBexViewModel);
                    Object cached = composerImpl.R();
                    if (changed || cached == androidx.compose.runtime.l_2.a) {
                        // The RefreshAction gets the view model as receiver together with the name
                        // and JVM descriptor of refreshModelAssets; its last argument is 1 here
                        // and 3 for the runs action.
                        RefreshAction refreshAction = new RefreshAction(0, dalveBexViewModel, DalveBexViewModel.class, "refreshModelAssets", "refreshModelAssets()V", 0, 0, 1);
                        composerImpl.n0(refreshAction);
                        cached = refreshAction;
                    }
                    // The stored object is cast to KCallable and then to ValueSupplier, so it has
                    // to implement both.
                    KCallable callable = (KCallable) cached;
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // Minimum size of 48 on the first dimension, plus the test tag
                    // "video.model_assets_refresh".
                    UiModifier modifier = StringResources.testTag(ComposeUiNodes.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "video.model_assets_refresh");
                    McaControlsKt.button((ValueSupplier) callable, modifier, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.refreshAssetsLabel, composer, 432, 100663296, 262136);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }

            case 3:
                ComfyRemoteEndpointScreens.runsPanel(this.viewModel, composer, androidx.compose.runtime.s_2.R(9));
                break;

            case 4:
                ComfyRemoteEndpointScreens.runsPanel(this.viewModel, composer, androidx.compose.runtime.s_2.R(9));
                break;

            case 5: {
                int intValue2 = (Integer) num;
                androidx.compose.runtime.l0_2 composerImpl2 = (androidx.compose.runtime.l0_2) composer;
                // Works like mode 2 but for refreshRuns, with an outlined button tagged
                // "video.run_retry" and retryRunsLabel as its content.
                if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    DalveBexViewModel dalveBexViewModel2 = this.viewModel;
                    boolean changed2 = composerImpl2.i(dalveBexViewModel2);
                    Object cached2 = composerImpl2.R();
                    if (changed2 || cached2 == androidx.compose.runtime.l_2.a) {
                        RefreshAction refreshAction2 = new RefreshAction(0, dalveBexViewModel2, DalveBexViewModel.class, "refreshRuns", "refreshRuns()V", 0, 0, 3);
                        composerImpl2.n0(refreshAction2);
                        cached2 = refreshAction2;
                    }
                    KCallable callable2 = (KCallable) cached2;
                    ButtonVariant buttonVariant2 = ButtonVariant.Outlined;
                    UiModifier modifier2 = StringResources.testTag(ComposeUiNodes.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "video.run_retry");
                    McaControlsKt.button((ValueSupplier) callable2, modifier2, buttonVariant2, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.retryRunsLabel, composer, 432, 100663296, 262136);
                } else {
                    composerImpl2.X();
                }
                return UnitValue.INSTANCE;
            }
            case 6:
                RunStatusPanel.content(this.viewModel, composer, androidx.compose.runtime.s_2.R(9));
                break;
            case 7:
                NodeGraphScreensKt.NodeConnectionList(this.viewModel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(9));
                break;
            default:
                ComfyRemoteEndpointScreens.ParameterGroupList(this.viewModel, composer, androidx.compose.runtime.s_2.R(9));
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * changed is not stored; here mode is the third argument, while in the other constructor it is
     * the second.
     */
    public ScreenContentComposable(DalveBexViewModel viewModel, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
