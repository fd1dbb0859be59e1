package app.settings2;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/**
 * The web search settings' collapsible sections and the max-results field's and save button's labels
 * (SearchConfigContent). A section's header shows its title and summary; a click hands the toggle
 * the opposite of open, and the content shows while open.
 */
public final class McaListSection {
    private McaListSection() {
    }

    // The field SearchConfigContent passes these two to is the max-results digits field (ValueSetter 16);
    // its label and placeholder are the first commit's ScreenLambdas composables 10 ("result count") and 11 ("1-8").
    public static final ComposableHolder fallbackFieldLabel = new ComposableHolder(new ScreenLambdas(10), false, 0x4d4c0001);
    public static final ComposableHolder fallbackFieldPlaceholder = new ComposableHolder(new ScreenLambdas(11), false, 0x4d4c0002);
    public static final ComposableHolder saveButtonContent = DownloadComposables.label(0x4d4c0003, "保存");

    public static void collapsible(String title, String summary, boolean open, Object onToggle, Object content, Object composer, int changed) {
        DownloadComposables.card(composer, null, null, () -> {
            DownloadComposables.row(composer, null, () -> {
                DownloadComposables.column(composer, null, () -> {
                    DownloadComposables.bold(composer, title);
                    if (!DownloadComposables.isBlank(summary)) {
                        DownloadComposables.hint(composer, summary);
                    }
                });
                DownloadComposables.itemButton(composer, open ? "收起" : "展开", onToggle, Boolean.valueOf(!open), true);
            });
            if (open) {
                androidx.compose.foundation.Widgets.content(content, composer);
            }
        });
    }
}
