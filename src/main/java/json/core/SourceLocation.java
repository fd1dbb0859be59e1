/*
 * Describes where JSON input came from through an optional source reference, with UNKNOWN and
 * HIDDEN as shared instances that have no source. Equality depends only on sourceRef: File, URL
 * and URI compare by equals, and all other references by identity. Serialization writes no fields,
 * and readResolve replaces each deserialized instance with UNKNOWN. clampSpan is a static helper
 * that bounds a start and a count inside a text.
 */
package json.core;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.util.Objects;

import json.JsonConfig;

public final class SourceLocation implements Serializable {
    private static final long serialVersionUID = 1;
    public static final SourceLocation UNKNOWN = new SourceLocation();
    public static final SourceLocation HIDDEN = new SourceLocation();
    public final boolean includeSource;
    public final transient Object sourceRef;

    public SourceLocation() {
        this(false, null, JsonConfig.DEFAULT);
    }

    // Keeps span[0] (start) and span[1] (count) within a text of the given length.
    public static void clampSpan(int length, int[] span) {
        int start = span[0];
        // With length 10, a start of -3 becomes 0 and a start of 12 becomes 10.
        if (start < 0) {
            start = 0;
        } else if (start >= length) {
            start = length;
        }
        span[0] = start;
        int count = span[1];
        int remaining = length - start;
        // A negative count, or one that runs past the end, is cut to what remains. With length 10,
        // start 7 and count 5 give count 3, and start 10 gives count 0.
        if (count >= 0 && count <= remaining) {
            return;
        }
        span[1] = remaining;
    }

    private void readObject(ObjectInputStream objectInputStream) {
    }

    private void writeObject(ObjectOutputStream objectOutputStream) {
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == null || !(obj instanceof SourceLocation)) {
                return false;
            }
            Object otherRef = ((SourceLocation) obj).sourceRef;
            Object ownRef = this.sourceRef;
            if (ownRef == null) {
                if (otherRef == null) {
                    return true;
                }
            } else if (otherRef != null) {
                if (!(ownRef instanceof File) && !(ownRef instanceof URL) && !(ownRef instanceof URI)) {
                    // Identity here means two locations built from equal strings are unequal
                    // unless they share the same object.
                    return ownRef == otherRef;
                } else {
                    return ownRef.equals(otherRef);
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Agrees with equals: equal File, URL or URI references hash alike, and identical
        // references trivially do.
        return Objects.hashCode(this.sourceRef);
    }

    public Object readResolve() {
        return UNKNOWN;
    }

    public SourceLocation(boolean includeSource, Object sourceRef, JsonConfig config) {
        // config must be non-null but is not kept; only the flag and the reference are stored.
        Objects.requireNonNull(config);
        this.includeSource = includeSource;
        this.sourceRef = sourceRef;
    }
}
