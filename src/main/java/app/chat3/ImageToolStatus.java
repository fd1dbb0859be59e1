package app.chat3;

import java.util.Objects;

/** One row of the image tools' status list; its id is the row's key in the list. */
public final class ImageToolStatus {
    public final String id;

    public ImageToolStatus(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ImageToolStatus && Objects.equals(this.id, ((ImageToolStatus) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "ImageToolStatus(id=" + this.id + ")";
    }
}
