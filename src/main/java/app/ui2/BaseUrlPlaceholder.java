package app.ui2;

/**
 * The placeholder of the cloud API's base URL field (ModelHubSectionContent, kind 0): EndpointPlaceholder under the
 * name that caller builds it by (remote = the image fields show).
 */
public final class BaseUrlPlaceholder extends EndpointPlaceholder {
    public BaseUrlPlaceholder(boolean imageMode, CloudApiUiState state, int kind) {
        super(imageMode, state, kind);
    }
}
