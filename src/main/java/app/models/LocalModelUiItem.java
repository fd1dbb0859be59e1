package app.models;

import app.checks.Intrinsics;

/**
 * One local model row of a model picker, the local counterpart of app.ui2.CloudModelUiItem
 * (worked out from app.ui2.ValueSetter kind 1, which toggles the row's id in the set of chosen
 * models; its callers read only the id).
 */
public final class LocalModelUiItem {
    public final String id;

    public LocalModelUiItem(String id) {
        Intrinsics.checkParameter("id", id);
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LocalModelUiItem && this.id.equals(((LocalModelUiItem) other).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalModelUiItem(id=" + this.id + ")";
    }
}
