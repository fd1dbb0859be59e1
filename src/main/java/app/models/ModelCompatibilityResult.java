package app.models;

/**
 * Whether a model file can be loaded on this device, with a short title and the details behind it
 * (LiteRtLmEngine refuses the load when canLoad is false; the chat screen shows toMessage()).
 */
public final class ModelCompatibilityResult {
    public final boolean canLoad;
    public final String title;
    public final String details;

    public ModelCompatibilityResult(boolean canLoad, String title, String details) {
        ee.l_2.i("title", title);
        ee.l_2.i("details", details);
        this.canLoad = canLoad;
        this.title = title;
        this.details = details;
    }

    /** The title, followed by the details when there are any. */
    public final String toMessage() {
        return this.details.trim().isEmpty() ? this.title : this.title + "\uff1a" + this.details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelCompatibilityResult)) {
            return false;
        }
        ModelCompatibilityResult that = (ModelCompatibilityResult) other;
        return this.canLoad == that.canLoad && this.title.equals(that.title) && this.details.equals(that.details);
    }

    @Override
    public int hashCode() {
        return this.details.hashCode() + (this.title.hashCode() + Boolean.hashCode(this.canLoad) * 31) * 31;
    }

    @Override
    public String toString() {
        return "ModelCompatibilityResult(canLoad=" + this.canLoad + ", title=" + this.title + ", details=" + this.details + ")";
    }
}
