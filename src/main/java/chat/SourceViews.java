package chat;

import java.util.List;

/**
 * Source panels com.ralbetro.mca.ProgressCallback restarts: a message's parsed HTML blocks (kind 10, htmlBlocks),
 * a source list (kind 19) and a source group (kind 20). The first commit holds no body for them and no file builds
 * those kinds, so each takes its group and shows nothing, as the project's other bodyless composables do.
 */
public final class SourceViews {
    private SourceViews() {
    }

    /** htmlBlocks(blocks, source, modifier, composer, changed, defaults). */
    public static void htmlBlocks(List blocks, String source, Object modifier, Object composer, int changed, int defaults) {
        ChatViews.group(composer, changed);
    }

    public static void sourceList(String label, app.callbacks.UnaryFunction onSelect, functions.NullaryFunction onFirstAction,
            functions.NullaryFunction onSecondAction, Object composer, int changed) {
        ChatViews.group(composer, changed);
    }

    public static void sourceGroup(String label, functions.NullaryFunction onFirstAction, functions.NullaryFunction onSecondAction,
            functions.NullaryFunction onThirdAction, Object modifier, Object composer, int changed) {
        ChatViews.group(composer, changed);
    }
}
