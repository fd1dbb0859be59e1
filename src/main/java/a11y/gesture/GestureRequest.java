/*
 * Action that carries a list of gesture operations and an optional expected package name. Equality
 * and hashing cover both fields: the lists are compared with their own equals, and the package
 * names are compared through Checks.areEqual.
 */
package a11y.gesture;

import common.Checks;
import java.util.ArrayList;

public final class GestureRequest implements Action {
    public final ArrayList ops;
    public final String expectedPackage;

    public GestureRequest(String expectedPackage, ArrayList ops) {
        this.ops = ops;
        this.expectedPackage = expectedPackage;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GestureRequest) && this.ops.equals(((GestureRequest) obj).ops) && Checks.areEqual(this.expectedPackage, ((GestureRequest) obj).expectedPackage);
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.ops.hashCode() * 31;
        String expectedPackage = this.expectedPackage;
        // A null package adds zero, so a request without a package still hashes without
        // dereferencing null.
        return hashCode + (expectedPackage == null ? 0 : expectedPackage.hashCode());
    }

    public final String toString() {
        return "Gesture(ops=" + this.ops + ", expectedPackage=" + this.expectedPackage + ")";
    }
}
