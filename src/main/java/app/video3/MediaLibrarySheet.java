package app.video3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.ui2.DownloadComposables;

import java.util.List;
import java.util.Objects;

import model.MediaItem;

/**
 * The video media library sheet's content (ComfyRemoteEndpointScreens.pickerSheet, which
 * VideoMediaDialog opens over the view model's media items; the argument names of pickerSheet are
 * the generic picker's it was merged under). The close and re-read buttons (VideoScreenContent 17 /
 * 18), the library's message and the export message, then one VideoMediaRow per item: the item
 * being exported shows as saving, deleting needs the media folder, and play / share / save / delete
 * hand the item to their callbacks.
 */
public final class MediaLibrarySheet implements app.callbacks.BinaryFunction {
    public final ValueSupplier onDismiss;
    public final boolean refreshing;
    public final String message;
    public final List items;
    public final String exportMessage;
    public final boolean hasFolder;
    public final ValueSupplier onRefresh;
    public final String exportSource;
    public final UnaryFunction onPreview;
    public final UnaryFunction onShare;
    public final UnaryFunction onSave;
    public final UnaryFunction onDelete;
    public final int kind;

    public MediaLibrarySheet(ValueSupplier onDismiss, boolean refreshing, String message, List items, String exportMessage, boolean hasFolder,
            ValueSupplier onRefresh, String exportSource, UnaryFunction onPreview, UnaryFunction onShare, UnaryFunction onSave,
            UnaryFunction onDelete, int kind) {
        this.onDismiss = onDismiss;
        this.refreshing = refreshing;
        this.message = message;
        this.items = items;
        this.exportMessage = exportMessage;
        this.hasFolder = hasFolder;
        this.onRefresh = onRefresh;
        this.exportSource = exportSource;
        this.onPreview = onPreview;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DownloadComposables.column(composer, null, () -> {
            DownloadComposables.row(composer, null, () -> {
                new app.maintenance.VideoScreenContent(17, de.Adapt.function0(this.onDismiss)).invoke(composer, 0);
                if (!this.refreshing) {
                    new app.maintenance.VideoScreenContent(18, de.Adapt.function0(this.onRefresh)).invoke(composer, 0);
                }
            });
            if (!DownloadComposables.isBlank(this.message)) {
                DownloadComposables.hint(composer, this.message);
            }
            if (!DownloadComposables.isBlank(this.exportMessage)) {
                DownloadComposables.hint(composer, this.exportMessage);
            }
            for (Object entry : this.items) {
                MediaItem item = (MediaItem) entry;
                ComfyRemoteEndpointScreens.VideoMediaRow(item, Objects.equals(this.exportSource, item.id), this.hasFolder,
                        de.Adapt.action0((kotlin.jvm.functions.Function0<Object>) () -> this.onPreview.invoke(item)), de.Adapt.action0((kotlin.jvm.functions.Function0<Object>) () -> this.onShare.invoke(item)),
                        de.Adapt.action0((kotlin.jvm.functions.Function0<Object>) () -> this.onSave.invoke(item)), de.Adapt.action0((kotlin.jvm.functions.Function0<Object>) () -> this.onDelete.invoke(item)),
                        (androidx.compose.runtime.Composer) composer, 0);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
