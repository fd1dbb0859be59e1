package app.chat3;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/** The role card row's button labels (app.settings2.SearchPanel kind 2): the copy button. */
public final class AssistantComposables {
    private AssistantComposables() {
    }

    public static final ComposableHolder copyButtonContent = DownloadComposables.label(0x43430001, "复制");
}
