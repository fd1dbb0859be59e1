package app.localapi;

/**
 * A Responses body that passed validation.
 */
public final class PreparedSuccess {
    public final PreparedRequest request;

    public PreparedSuccess(PreparedRequest request) {
        ee.l_2.i("request", request);
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedSuccess)) {
            return false;
        }
        PreparedSuccess that = (PreparedSuccess) other;
        return java.util.Objects.equals(this.request, that.request);
    }

    @Override
    public int hashCode() {
        return (this.request == null ? 0 : this.request.hashCode());
    }

    @Override
    public String toString() {
        return "PreparedSuccess(request=" + this.request + ")";
    }
}
