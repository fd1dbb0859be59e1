package app.ui2;

import app.callbacks.Function2;

/**
 * Composable labels under the name app.chat3.ComposeLambda2 builds them with. The (state, kind)
 * form is CatalogHeader's (same capture, same kinds, built nowhere else): kind 0 the chat model
 * count, kind 1 the image model count - the labels of the two chips over the chat / image flag.
 * It hands on to a CatalogHeader rather than extending it, so forms of other lambdas built under
 * this name can be joined beside it.
 */
public final class ContentLambda implements Function2 {
    public final Function2 body;

    public ContentLambda(ModelHubUiState state, int kind) {
        this.body = new CatalogHeader(state, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.body.invoke(composer, changed);
    }
}
