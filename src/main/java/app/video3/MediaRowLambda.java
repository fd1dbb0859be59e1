package app.video3;

import fn.Action0;
import model.MediaItem;

/**
 * ComfyRemoteEndpointScreens.VideoMediaRow's content and restart over the library's MediaItem: the
 * row content and its restart are VideoMetaPanel's two forms (the same captures: the media, the
 * saving flag, play / share / save / delete and whether deleting is possible), over the item's
 * stored projection.
 */
public final class MediaRowLambda extends VideoMetaPanel {
    /** The row's content (VideoMetaPanel kind 0). */
    public MediaRowLambda(MediaItem item, boolean highlighted, Action0 onOpen, Action0 onSave, Action0 onCopy, Action0 onDelete, boolean enabled) {
        super(item.projection, highlighted, onOpen, onSave, onCopy, onDelete, enabled);
    }

    /** The row's restart (VideoMetaPanel kind 1: VideoMediaRow again with changed | 1). */
    public MediaRowLambda(MediaItem item, boolean highlighted, boolean enabled, Action0 onOpen, Action0 onSave, Action0 onCopy, Action0 onDelete, int changed) {
        super(item.projection, highlighted, enabled, onOpen, onSave, onCopy, onDelete, changed);
    }
}
