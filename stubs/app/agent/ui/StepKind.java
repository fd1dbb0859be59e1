/** Stands for Compose foundation's text context menu popup position provider under the name app.agent.ui.StepKind (stand-in: hands each position on to the provider it wraps). */
package app.agent.ui;

public final class StepKind implements k3.b0_2 {
    public final k3.b0_2 provider;

    public StepKind(k3.b0_2 provider) {
        this.provider = provider;
    }

    @Override
    public long a(g3.k_2 anchorBounds, long windowSize, g3.m_2 layoutDirection, long popupContentSize) {
        return this.provider.a(anchorBounds, windowSize, layoutDirection, popupContentSize);
    }
}
