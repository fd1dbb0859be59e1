package app.ui2;

import java.util.List;

import app.composables.ComposableHolder;

/**
 * A local model card's pieces as ModelInfoContent draws them: its tags as a row of tags, its
 * display name and size, the loaded badge and the delete icon. Names and sizes read as the hub's
 * do (DownloadComposables).
 */
public final class ModelCards {
    private ModelCards() {
    }

    /** The badge beside a loaded model's name. */
    public static final ComposableHolder loadedBadge = DownloadComposables.label(0x4d430011, "已加载");

    /** The delete button's icon. */
    public static final ComposableHolder deleteIcon = DownloadComposables.label(0x4d430012, "删除");

    public static String displayName(String name) {
        return DownloadComposables.displayName(name);
    }

    public static String formatSize(long bytes) {
        return DownloadComposables.formatBytes(bytes);
    }

    /** The model's tags in a row; none draws nothing. */
    public static void modelTags(List tags, Object composer, int changed) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        DownloadComposables.row(composer, null, () -> {
            for (Object tag : tags) {
                DownloadComposables.PresetTag(tag, composer, 0);
            }
        });
    }
}
