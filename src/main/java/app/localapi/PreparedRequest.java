package app.localapi;

/**
 * A validated Responses request: the model named, the chat request built from the body and whether the answer is streamed.
 */
public final class PreparedRequest {
    public final String model;
    public final app.inference.ChatRequest request;
    public final boolean stream;

    public PreparedRequest(String model, app.inference.ChatRequest request, boolean stream) {
        ee.l_2.i("model", model);
        ee.l_2.i("request", request);
        this.model = model;
        this.request = request;
        this.stream = stream;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedRequest)) {
            return false;
        }
        PreparedRequest that = (PreparedRequest) other;
        return java.util.Objects.equals(this.model, that.model)
                && java.util.Objects.equals(this.request, that.request)
                && this.stream == that.stream;
    }

    @Override
    public int hashCode() {
        int hash = (this.model == null ? 0 : this.model.hashCode());
        hash = hash * 31 + (this.request == null ? 0 : this.request.hashCode());
        hash = hash * 31 + Boolean.hashCode(this.stream);
        return hash;
    }

    @Override
    public String toString() {
        return "PreparedRequest(model=" + this.model + ", request=" + this.request + ", stream=" + this.stream + ")";
    }
}
