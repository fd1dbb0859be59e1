package app.settings2;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/**
 * The web search settings panel's test section as SearchPanel draws it: the status line, the
 * query field's label, the three test buttons' labels and the expandable "more tests" row. Drawn
 * with the hub's stand-in helpers (DownloadComposables).
 */
public final class WebSearchPanelKt {
    private WebSearchPanelKt() {
    }

    /** The test query field's label. */
    public static final ComposableHolder fieldTrailingIcon = DownloadComposables.label(0x57530001, "测试查询");
    /** Runs a search with the query and the current form. */
    public static final ComposableHolder primaryButtonContent = DownloadComposables.label(0x57530002, "测试搜索");
    public static final ComposableHolder secondaryButtonContent = DownloadComposables.label(0x57530003, "抓取网页正文");
    public static final ComposableHolder tertiaryButtonContent = DownloadComposables.label(0x57530004, "深度研究");

    /**
     * The panel's status: saving, or the last status message, or whether a search service is
     * configured; the first diagnostic below it when there is one.
     */
    public static void StatusLine(String statusMessage, Object firstDiagnostic, boolean configured, boolean saving, Object composer, int changed) {
        String line;
        if (saving) {
            line = "正在保存…";
        } else if (!DownloadComposables.isBlank(statusMessage)) {
            line = statusMessage;
        } else {
            line = configured ? "已配置" : "未配置";
        }
        DownloadComposables.text(composer, line);
        if (firstDiagnostic != null) {
            DownloadComposables.hint(composer, String.valueOf(firstDiagnostic));
        }
    }

    /** A row with the title and subtitle and a toggle; while expanded, the content below it. */
    public static void ActionRow(String title, String subtitle, boolean expanded, Object onToggle, Object content, Object composer, int changed) {
        DownloadComposables.column(composer, null, () -> {
            DownloadComposables.row(composer, null, () -> {
                DownloadComposables.column(composer, null, () -> {
                    DownloadComposables.bold(composer, title);
                    DownloadComposables.hint(composer, subtitle);
                });
                DownloadComposables.itemButton(composer, expanded ? "收起" : "展开", onToggle, Boolean.valueOf(!expanded), true);
            });
            if (expanded) {
                androidx.compose.foundation.Widgets.content(content, composer);
            }
        });
    }
}
