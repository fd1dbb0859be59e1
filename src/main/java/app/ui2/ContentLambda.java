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

    /**
     * The (kind, view model, value) form: the video model assets card's button labels (app.agent3.ComposeContentLambda2).
     * Kind 16 the download button: 继续下载缺失组件 for a cancelled download, else 下载缺失组件 (the card's own words for the
     * button); kind 17 the pause / cancel button: the label the card chose (value).
     */
    public ContentLambda(int kind, Object viewModel, Object value) {
        final String text;
        if (kind == 16) {
            text = ((video.model.ModelAssetState) value).status == video.model.ModelStatus.CANCELLED ? "继续下载缺失组件" : "下载缺失组件";
        } else if (kind == 17) {
            text = (String) value;
        } else {
            throw new IllegalStateException("ContentLambda kind " + kind);
        }
        this.body = (composer, changed) -> {
            app.chat3.ChatUiSupport.texts(composer, null, text);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.body.invoke(composer, changed);
    }
}
