package agent.packaging;

import java.util.Objects;

/** The success outcome of a PackageResult step (reading entries, bytes, a manifest ...): the value it produced. */
public final class ImportSuccess<T> implements PackageResult<T> {
    public final T value;

    public ImportSuccess(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImportSuccess && Objects.equals(value, ((ImportSuccess) other).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Success(value=" + value + ")";
    }
}
