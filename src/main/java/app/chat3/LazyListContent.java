/*
 * Fills a lazy list scope with four fixed sections built from the stored values. c casts its
 * argument to y.e_2 and passes it, with its name, to ee.l_2.i. It then hands y.e_2.j one
 * ComposableHolder per section in a fixed order: AgentRecommendationContent,
 * ModelHubSectionContent, ComposeContentLambda2 and ConsoleComposable. The job field is shared by
 * the second and fourth sections.
 */
package app.chat3;

import app.agent3.AgentRecommendationContent;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.ui2.ModelHubSectionContent;
import com.ralbetro.mca.ComposeContentLambda2;
import java.util.ArrayList;
import java.util.List;

public final class LazyListContent implements UnaryFunction {
    /**
     * tuning and onTuningClick feed only the first section.
     */
    public final boolean tuning;
    public final ValueSupplier onTuningClick;

    /**
     * items, title, subtitle, visible, job, loaded and onItemClick all go to
     * ModelHubSectionContent.
     */
    public final List items;

    public final String title;
    public final String subtitle;
    public final boolean visible;
    public final ImageGenerationJob job;
    public final boolean loaded;
    public final UnaryFunction onItemClick;

    /**
     * footer goes to ComposeContentLambda2. header, attachments, the two ValueSuppliers and
     * onStateChange go to ConsoleComposable together with job.
     */
    public final String footer;
    public final ImageAssetUiItem header;
    public final ArrayList attachments;
    public final ValueSupplier onPrimary;
    public final ValueSupplier onSecondary;
    public final UnaryFunction onStateChange;

    public LazyListContent(
            boolean tuning,
            ValueSupplier onTuningClick,
            List items,
            String title,
            String subtitle,
            boolean visible,
            ImageGenerationJob job,
            boolean loaded,
            UnaryFunction onItemClick,
            String footer,
            ImageAssetUiItem header,
            ArrayList attachments,
            ValueSupplier onPrimary,
            ValueSupplier onSecondary,
            UnaryFunction onStateChange) {
        this.tuning = tuning;
        this.onTuningClick = onTuningClick;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
        this.job = job;
        this.loaded = loaded;
        this.onItemClick = onItemClick;
        this.footer = footer;
        this.header = header;
        this.attachments = attachments;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onStateChange = onStateChange;
    }

    @Override
    public final Object c(Object obj) {
        y.e_2 LazyColumn = (y.e_2) obj;
        ee.l_2.i("$this$LazyColumn", LazyColumn);
        // Each call passes null, the holder and 3 to y.e_2.j. The integer given to each
        // ComposableHolder is a fixed constant that is different for each section.
        y.e_2.j(LazyColumn, null, new ComposableHolder(new AgentRecommendationContent(this.tuning, this.onTuningClick), true, -474486225), 3);
        y.e_2.j(LazyColumn, null, new ComposableHolder(new ModelHubSectionContent(this.items, this.title, this.subtitle, this.visible, this.job, this.loaded, this.onItemClick), true, 1766812568), 3);
        y.e_2.j(LazyColumn, null, new ComposableHolder(new ComposeContentLambda2(this.footer, 7), true, -851131401), 3);
        y.e_2.j(LazyColumn, null, new ComposableHolder(new ConsoleComposable(this.job, this.header, this.attachments, this.onPrimary, this.onSecondary, this.onStateChange, 1), true, 825891926), 3);
        return nd.a0_2.a;
    }
}
