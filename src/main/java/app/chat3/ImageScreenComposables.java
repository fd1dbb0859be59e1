package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.Set;

/**
 * Composables of the image screens (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ImageScreenComposables {
    private ImageScreenComposables() {
    }

    /**
     * The point mapper ImageZoomPointerHandler's gestures share (SwitchLambda kind 13 and
     * CropSelectionHandler call its normalizePoint): a CodecHolder over the frame an image of
     * imageWidth x imageHeight pixels takes in the canvas, fitted whole and centred (the viewRect of
     * ArtifactStoreHolder.createTransform at zoom 1). Kind 0: normalizePoint reads only the frame.
     */
    public static codec.CodecHolder createCodec(ImageEditingSize canvas, int imageWidth, int imageHeight) {
        ViewportTransform transform = ArtifactStoreHolder.createTransform(canvas, imageWidth, imageHeight, new ImageEditingViewportState());
        return new codec.CodecHolder(transform.viewRect, 0);
    }

    /** Composable; callers pass (GenerationMode,boolean,Set,boolean,String,ValueSupplier,String,String,String,String,String,String,String,boolean,UnaryFunction,UnaryFunction,UnaryFunction,ValueSupplier,UnaryFunction,UnaryFunction,UnaryFunction,Composer,int). */
    public static void fullScreenPanel(Object state, boolean enabled, Set tags, boolean expanded, String headline, Object onPrimary, String subtitleText, String footer, String placeholder, String helper, String hint, String label, String caption, boolean selected, Object onSelect, Object onDelete, Object onEdit, Object onRetry, Object onClose, Object onOpen, Object onShare, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, headline, subtitleText, footer, placeholder, helper, hint, label, caption);
    }

    /** Composable; callers pass (String,String,long,String,int,long,ValueSupplier,String,Composer,int). */
    public static void sectionHeader(String title, String description, long timestamp, String hint, int maxLines, long padding, Object onClick, String tag, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, description, hint, tag);
    }

    /** Composable; ImageScreenComposable passes its fields in order, then the composer and the changed mask: the settings screen's texts. */
    public static void renderSettingsScreen(Object queries, ScreenConfig config, boolean compact, boolean enabled, boolean showDetails,
            java.util.List items, boolean showPanel, String label, java.util.ArrayList rows, java.util.List tags, boolean showFooter,
            String title, String subtitle, boolean showActions, String footer, Object onAction, Object onSelect, Object onChange,
            Object onEdit, Object onMove, Object onOpen, Object onClose, Object onDelete, Object onRetry, java.util.LinkedHashMap groups,
            boolean editing, java.util.Set selectedIds, boolean loading, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, subtitle, label, showFooter ? footer : null);
    }

    /**
     * The re-entry point ContextSummaryContinuation's saved frame resumes. Nothing in this code
     * makes a first call of it, so a frame can only reach it without having been started, which
     * is an error.
     */
    public static Object summarizeContext(Object context, Object model, kotlin.coroutines.Continuation<?> frame) {
        throw new IllegalStateException("summarizeContext was resumed without having been started");
    }
}
