package app.memory;

/**
 * Recomposes MemoryManagementScreensKt.IncludeRevokedToggle with the arguments of its last call (worked
 * out from IncludeRevokedToggle, which attaches it to its restart scope).
 */
public final class ToggleRestart implements app.callbacks.BinaryFunction {
    public final boolean checked;
    public final boolean enabled;
    public final MemoryIdActionLauncher onCheckedChange;
    public final int changed;

    public ToggleRestart(boolean checked, boolean enabled, MemoryIdActionLauncher onCheckedChange, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        MemoryManagementScreensKt.IncludeRevokedToggle(this.checked, this.enabled, this.onCheckedChange,
                (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
