package app.localapi;

/**
 * A request body that failed validation, with the error to answer.
 */
public final class ParseFailure {
    public final ApiErrorDetail error;

    public ParseFailure(ApiErrorDetail error) {
        ee.l_2.i("error", error);
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParseFailure)) {
            return false;
        }
        ParseFailure that = (ParseFailure) other;
        return java.util.Objects.equals(this.error, that.error);
    }

    @Override
    public int hashCode() {
        return (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        return "ParseFailure(error=" + this.error + ")";
    }
}
