package app.video3;

import java.util.Objects;

/** One step of the video generation guide: its title and what to do. */
public final class GuideStep {
    public final String title;
    public final String description;

    public GuideStep(String title, String description) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideStep)) {
            return false;
        }
        GuideStep other = (GuideStep) obj;
        return this.title.equals(other.title) && this.description.equals(other.description);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.description);
    }

    @Override
    public final String toString() {
        return "GuideStep(title=" + this.title + ", description=" + this.description + ')';
    }
}
