/*
 * Composable lambda that holds everything the recommended-models list needs: the expanded flag,
 * provider query, model config, models, selected index and five callbacks. When invoked, it
 * forwards them unchanged to DownloadComposables.RecommendedModelsList along with the composer.
 * The changed argument must be an Integer; its value is not used.
 */
package app.ui2;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import de.k_2;
import de.n_2;
import java.util.List;
import nd.a0_2;

/**
 * A composable that renders recommended model content.
 */
public final class ContentComposable implements n_2 {
    /**
     * Fixed at construction, so a new instance is needed whenever any captured value changes.
     */
    public final boolean expanded;
    public final RecommendationQuery providerState;
    public final ModelConfig config;
    public final List models;
    public final int selectedIndex;
    public final k_2 onSelect;
    public final k_2 onRemove;
    public final de.a_2 onAdd;
    public final de.a_2 onClear;
    public final de.a_2 onTest;

    public ContentComposable(boolean expanded, RecommendationQuery providerState, ModelConfig config,
                             List models, int selectedIndex, k_2 onSelect, k_2 onRemove,
                             de.a_2 onAdd, de.a_2 onClear, de.a_2 onTest, int unused) {
        this.expanded = expanded;
        this.providerState = providerState;
        this.config = config;
        this.models = models;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.onClear = onClear;
        this.onTest = onTest;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m_2 dspHost = (m_2) composer;
        ((Integer) changed).getClass();
        // The fields are copied to locals so the long call below reads each one exactly once.
        boolean isExpanded = this.expanded;
        RecommendationQuery providerState = this.providerState;
        ModelConfig config = this.config;
        List models = this.models;
        int selectedIndex = this.selectedIndex;
        k_2 onSelect = this.onSelect;
        k_2 onRemove = this.onRemove;
        de.a_2 onAdd = this.onAdd;
        de.a_2 onClear = this.onClear;
        de.a_2 onTest = this.onTest;
        // s_2.R is called with the same constant on every invocation, and its result is passed as
        // the final argument of the list call.
        int buffer = s_2.R(819658753);
        DownloadComposables.RecommendedModelsList(isExpanded, providerState, config, models, selectedIndex, onSelect,
                onRemove, onAdd, onClear, onTest, dspHost, buffer);
        return a0_2.a;
    }
}
