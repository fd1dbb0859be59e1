package com.ralbetro.mca;

import java.util.Objects;

/**
 * One standing tool permission: what it covers (every tool call, one tool by its key, or one
 * scope) and whether it is on. Worked out from StoreAction kind 11, which asks whether any enabled
 * permission covers a call's tool key and scope.
 */
public final class ToolPermission {
    /** What a permission covers, in the order StoreAction switches on. */
    public enum Kind {
        ALL,
        TOOL,
        SCOPE
    }

    public final Kind kind;
    public final String toolKey;
    public final String scope;
    public final boolean enabled;

    public ToolPermission(Kind kind, String toolKey, String scope, boolean enabled) {
        this.kind = kind;
        this.toolKey = toolKey;
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolPermission)) {
            return false;
        }
        ToolPermission that = (ToolPermission) other;
        return kind == that.kind && Objects.equals(toolKey, that.toolKey) && Objects.equals(scope, that.scope)
                && enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) + (Objects.hashCode(scope) + (Objects.hashCode(toolKey) + kind.hashCode() * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        return "ToolPermission(kind=" + kind + ", toolKey=" + toolKey + ", scope=" + scope + ", enabled=" + enabled + ")";
    }
}
