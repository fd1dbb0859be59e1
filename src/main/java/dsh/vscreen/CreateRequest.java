/*
 * Holds a requested display geometry and whether the orientation was given explicitly. CREATE_KEYS
 * names four keys: orientation, width, height and dpi.
 */
package dsh.vscreen;

import checks.ArgumentChecks;
import app.task.SetFactory;
import java.util.Set;

public final class CreateRequest {
    public static final Set CREATE_KEYS = SetFactory.of(new String[]{"orientation", "width", "height", "dpi"});

    public final ScreenGeometry geometry;
    public final boolean explicitOrientation;

    public CreateRequest(ScreenGeometry geometry, boolean explicitOrientation) {
        this.geometry = geometry;
        this.explicitOrientation = explicitOrientation;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateRequest)) return false;
        CreateRequest that = (CreateRequest) o;
        // geometry is compared through ArgumentChecks.equal, but hashCode calls
        // geometry.hashCode() directly, so hashing needs a non-null geometry.
        if (!ArgumentChecks.equal(this.geometry, that.geometry)) return false;
        return this.explicitOrientation == that.explicitOrientation;
    }

    public int hashCode() {
        return this.geometry.hashCode() * 31 + Boolean.hashCode(this.explicitOrientation);
    }

    public String toString() {
        return "DshVscreenCreateRequest(geometry=" + this.geometry + ", explicitOrientation=" + this.explicitOrientation + ")";
    }
}
