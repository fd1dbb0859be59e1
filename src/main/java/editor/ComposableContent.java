package editor;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/**
 * The fixed button labels and icons app.ui.ScreenLambda's history bar and editor rows show. Labels:
 * 取消 and 确定 (the app's dialog words), 应用 (apply, the first commit's word), 正向 / 负向 (the prompt
 * editor's fields, from its own 原始正向 / 原始负向 headings); the icons are glyphs, as the stand-in
 * draws icons.
 */
public final class ComposableContent {
    private ComposableContent() {
    }

    public static final ComposableHolder HISTORY_ICON = DownloadComposables.label(0x45440001, "\u27f2");
    public static final ComposableHolder MENU_ICON = DownloadComposables.label(0x45440002, "\u2630");
    public static final ComposableHolder CANCEL_LABEL = DownloadComposables.label(0x45440003, "\u53d6\u6d88");
    public static final ComposableHolder CONFIRM_LABEL = DownloadComposables.label(0x45440004, "\u786e\u5b9a");
    public static final ComposableHolder APPLY_LABEL = DownloadComposables.label(0x45440005, "\u5e94\u7528");
    public static final ComposableHolder POSITIVE_LABEL = DownloadComposables.label(0x45440006, "\u6b63\u5411");
    public static final ComposableHolder NEGATIVE_LABEL = DownloadComposables.label(0x45440007, "\u8d1f\u5411");
}
