/*
 * Is the null case of the JsonValue2 tree; INSTANCE is a shared instance, but any JsonNull equals
 * any other and all share one constant hash.
 */
package app.agent5;

public final class JsonNull implements JsonValue2 {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonNull)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 800387048;
    }

    @Override
    public final String toString() {
        return "Null";
    }
}
