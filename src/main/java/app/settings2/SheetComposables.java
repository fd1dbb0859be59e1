package app.settings2;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/**
 * The labels of the web search "more tests" sheet's buttons (ShareSheetContent): the research
 * loop self-test (a fixed deep query with the current form), the two sample research queries,
 * the disabled text button and the button that clears the diagnostics.
 */
public final class SheetComposables {
    private SheetComposables() {
    }

    public static final ComposableHolder primaryButtonContent = DownloadComposables.label(0x53430001, "研究闭环自检");
    public static final ComposableHolder firstRowButtonContent = DownloadComposables.label(0x53430002, "示例：Android AI");
    public static final ComposableHolder secondRowButtonContent = DownloadComposables.label(0x53430003, "示例：本地生图评测");
    public static final ComposableHolder textButtonContent = DownloadComposables.label(0x53430004, "协议自检");
    public static final ComposableHolder bottomButtonContent = DownloadComposables.label(0x53430005, "清空记录");
}
