package app.chat3;

/** A panel's title as its title row (app.agent3.ComposeContentLambda2 kind 15: the title beside a toggle icon) reads it. Built nowhere in the tree. */
public final class PanelTitle {
    public final String title;

    public PanelTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PanelTitle && java.util.Objects.equals(this.title, ((PanelTitle) other).title));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.title);
    }

    @Override
    public String toString() {
        return "PanelTitle(title=" + this.title + ")";
    }
}
