package app.localapi;

/**
 * A chat body bound to the loaded model: the chat request built from it.
 */
public final class ModelBound implements ModelBindingResult {
    public final app.inference.ChatRequest request;

    public ModelBound(app.inference.ChatRequest request) {
        ee.l_2.i("request", request);
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelBound)) {
            return false;
        }
        ModelBound that = (ModelBound) other;
        return java.util.Objects.equals(this.request, that.request);
    }

    @Override
    public int hashCode() {
        return (this.request == null ? 0 : this.request.hashCode());
    }

    @Override
    public String toString() {
        return "ModelBound(request=" + this.request + ")";
    }
}
