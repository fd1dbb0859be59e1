/** Stands for Compose's StateFlow.collectAsState under the name app.state.FlowStates (hands on to the stand-in's s_2.n). */
package app.state;

public final class FlowStates {
    private FlowStates() {
    }

    public static androidx.compose.runtime.ParcelableSnapshotMutableState collectAsState(Object flow, androidx.compose.runtime.m_2 composer) {
        return androidx.compose.runtime.s_2.n(flow, composer);
    }
}
