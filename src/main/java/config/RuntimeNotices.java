package config;

import java.util.List;

/** The notices AgentPanelLambda's runtime-config card shows (items, in order; empty shows none). */
public final class RuntimeNotices {
    public final List<RuntimeNotice> items;

    public RuntimeNotices(List<RuntimeNotice> items) {
        ee.l_2.i("items", items);
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RuntimeNotices && this.items.equals(((RuntimeNotices) obj).items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "RuntimeNotices(items=" + this.items + ")";
    }
}
