/*
 * Wraps a non-null string as a PreparedString whose equality, hash and text are those of the
 * wrapped string. Java serialization writes only the string as modified UTF-8. Reading it back
 * stores the string in cachedValue, and readResolve then builds a fresh instance, so the
 * deserialized object has value set.
 */
package json.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

import json.PreparedString;

public final class SerializedString implements PreparedString, Serializable {
    private static final long serialVersionUID = 1;
    public transient String cachedValue;
    public final String value;

    static {
        // Loads JsonDefaults and with it the character tables.
        int flags = JsonDefaults.DEFAULT_FLAGS;
    }

    public SerializedString(String str) {
        Objects.requireNonNull(str, "Null String illegal for SerializedString");
        this.value = str;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        this.cachedValue = objectInputStream.readUTF();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
        objectOutputStream.writeUTF(this.value);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The exact class check means only another SerializedString can be equal.
        if (obj == null || obj.getClass() != SerializedString.class) {
            return false;
        }
        return this.value.equals(((SerializedString) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public Object readResolve() {
        return new SerializedString(this.cachedValue);
    }

    public final String toString() {
        return this.value;
    }
}
