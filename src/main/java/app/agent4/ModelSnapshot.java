/*
 * Holds a model feed, the selected model key and the network setting as one immutable value. It is
 * the model input that the workspace projection reads. equals, hashCode and toString cover all
 * three fields, so snapshots with equal fields are interchangeable.
 */
package app.agent4;

import app.tasks.Formatter;
import intrinsics.Intrinsics;

public final class ModelSnapshot {
    public final AgentModelFeed feed;
    public final String selectedModelKey;
    public final boolean networkEnabled;

    public ModelSnapshot(AgentModelFeed feed, String selectedModelKey, boolean networkEnabled) {
        // The feed must be non-null, while selectedModelKey may be null, meaning no model is
        // selected.
        Intrinsics.checkNotNullParameter("feed", feed);
        this.feed = feed;
        this.selectedModelKey = selectedModelKey;
        this.networkEnabled = networkEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelSnapshot)) {
            return false;
        }
        ModelSnapshot modelSnapshot = (ModelSnapshot) obj;
        if (!Intrinsics.areEqual(this.feed, modelSnapshot.feed)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedModelKey, modelSnapshot.selectedModelKey) && this.networkEnabled == modelSnapshot.networkEnabled;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.feed.hashCode() * 31;
        String key = this.selectedModelKey;
        // The hash is ((feed hash × 31 + key hash, or 0 when null) × 31) + network hash. For
        // example, with a null key the middle step adds nothing.
        return Boolean.hashCode(this.networkEnabled) + ((hashCode + (key == null ? 0 : key.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelSnapshot(feed=");
        sb.append(this.feed);
        sb.append(", selectedModelKey=");
        sb.append(this.selectedModelKey);
        sb.append(", networkEnabled=");
        return Formatter.format(")", sb, this.networkEnabled);
    }
}
