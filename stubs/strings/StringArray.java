/** Stands for OkHttp's Headers built from its names-and-values array under the name strings.StringArray (hands on to okhttp3.Headers). */
package strings;

public final class StringArray {
    public final String[] namesAndValues;
    public final okhttp3.Headers headers;

    public StringArray(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
        this.headers = okhttp3.Headers.of(namesAndValues);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringArray && this.headers.equals(((StringArray) other).headers);
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        return this.headers.toString();
    }
}
