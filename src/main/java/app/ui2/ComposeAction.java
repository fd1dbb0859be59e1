/*
 * Two-argument callback that receives a composer and a flags Integer, and renders one of two
 * download composables for the stored ModelHubUiState, chosen by classId.
 */
package app.ui2;

public final class ComposeAction implements app.callbacks.BinaryFunction {
    public final int classId;
    public final ModelHubUiState panelState;

    public ComposeAction(ModelHubUiState panelState, int changedFlags, int classId) {
        this.classId = classId;
        this.panelState = panelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        ((Integer) obj2).getClass();
        // classId 0 renders Panel. Any other value renders PanelBody. Both receive the same panel
        // state and s_2.R(1) as their flags, and both return the same unit value.
        switch (this.classId) {
            case 0:
                DownloadComposables.Panel(this.panelState, composer, androidx.compose.runtime.s_2.R(1));
                return nd.a0_2.a;
            default:
                DownloadComposables.PanelBody(this.panelState, composer, androidx.compose.runtime.s_2.R(1));
                return nd.a0_2.a;
        }
    }
}
