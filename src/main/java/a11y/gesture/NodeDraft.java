package a11y.gesture;

import java.util.Objects;

/** One accessibility node as first collected, before budgets and password blanking. */
public final class NodeDraft {
    public final int depth;
    public final String text;
    public final String description;
    public final String className;
    public final A11yRect bounds;
    public final boolean clickable;
    public final boolean editable;
    public final boolean checked;
    public final boolean selected;
    public final boolean scrollable;
    public final boolean password;

    public NodeDraft(int depth, String text, String description, String className, A11yRect bounds, boolean clickable, boolean editable, boolean checked, boolean selected, boolean scrollable, boolean password) {
        this.depth = depth;
        this.text = text;
        this.description = description;
        this.className = className;
        this.bounds = bounds;
        this.clickable = clickable;
        this.editable = editable;
        this.checked = checked;
        this.selected = selected;
        this.scrollable = scrollable;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NodeDraft)) return false;
        NodeDraft other = (NodeDraft) obj;
        return this.depth == other.depth
                && Objects.equals(this.text, other.text)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.className, other.className)
                && Objects.equals(this.bounds, other.bounds)
                && this.clickable == other.clickable
                && this.editable == other.editable
                && this.checked == other.checked
                && this.selected == other.selected
                && this.scrollable == other.scrollable
                && this.password == other.password;
    }

    @Override
    public final int hashCode() {
        return ((((((((((Integer.hashCode(this.depth)) * 31 + Objects.hashCode(this.text)) * 31 + Objects.hashCode(this.description)) * 31 + Objects.hashCode(this.className)) * 31 + Objects.hashCode(this.bounds)) * 31 + Boolean.hashCode(this.clickable)) * 31 + Boolean.hashCode(this.editable)) * 31 + Boolean.hashCode(this.checked)) * 31 + Boolean.hashCode(this.selected)) * 31 + Boolean.hashCode(this.scrollable)) * 31 + Boolean.hashCode(this.password);
    }

    @Override
    public final String toString() {
        return "NodeDraft(depth=" + this.depth + ", text=" + this.text + ", description=" + this.description + ", className=" + this.className + ", bounds=" + this.bounds + ", clickable=" + this.clickable + ", editable=" + this.editable + ", checked=" + this.checked + ", selected=" + this.selected + ", scrollable=" + this.scrollable + ", password=" + this.password + ")";
    }
}
