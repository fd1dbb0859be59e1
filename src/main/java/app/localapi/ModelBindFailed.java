package app.localapi;

/**
 * A chat body that could not be bound to the loaded model, with the error to answer.
 */
public final class ModelBindFailed implements ModelBindingResult {
    public final ApiErrorDetail error;

    public ModelBindFailed(ApiErrorDetail error) {
        ee.l_2.i("error", error);
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelBindFailed)) {
            return false;
        }
        ModelBindFailed that = (ModelBindFailed) other;
        return java.util.Objects.equals(this.error, that.error);
    }

    @Override
    public int hashCode() {
        return (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        return "ModelBindFailed(error=" + this.error + ")";
    }
}
