package chat;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/**
 * The icons of the chat side panel's rows and of an assistant item's two icon actions
 * (AgentPanelLambda kinds 5, 6 and 7). The Compose stand-in draws no vector icons, so each is a
 * short glyph label.
 */
public final class ChatIcons {
    public static final ComposableHolder apiIcon = DownloadComposables.label(0x43490001, "⇄");
    public static final ComposableHolder imageIcon = DownloadComposables.label(0x43490002, "▣");
    public static final ComposableHolder assistantIcon = DownloadComposables.label(0x43490003, "☺");
    public static final ComposableHolder compressIcon = DownloadComposables.label(0x43490004, "⇲");
    public static final ComposableHolder thresholdIcon = DownloadComposables.label(0x43490005, "%");
    public static final ComposableHolder historyIcon = DownloadComposables.label(0x43490006, "↺");
    public static final ComposableHolder summaryModelIcon = DownloadComposables.label(0x43490007, "Σ");
    /** The assistant item's first action (ItemAction 19). */
    public static final ComposableHolder primaryActionIcon = DownloadComposables.label(0x43490008, "✓");
    /** The assistant item's second action (ItemAction 20). */
    public static final ComposableHolder secondaryActionIcon = DownloadComposables.label(0x43490009, "ⓘ");

    private ChatIcons() {
    }
}
