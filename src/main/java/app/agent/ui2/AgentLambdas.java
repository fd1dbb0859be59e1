package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/**
 * The restart of AgentHomeComponents.AgentHeader (kind 7): the header again with the same settings action. Kind 6 is
 * the header's settings button content (the size-48 surface's content): an icon button with the settings icon that
 * runs onSettingsClick; its description 设置 is taken from the action's name (no first-commit text).
 */
public final class AgentLambdas implements app.callbacks.BinaryFunction {
    public final int changed;
    public final int kind;
    public final de.a_2 onSettingsClick;

    public AgentLambdas(int changed, int kind, de.a_2 onSettingsClick) {
        this.changed = changed;
        this.kind = kind;
        this.onSettingsClick = onSettingsClick;
    }

    /** Kind 6: the settings button content (changed unused). */
    public AgentLambdas(int kind, de.a_2 onSettingsClick) {
        this(0, kind, onSettingsClick);
    }

    private static final app.composables.ComposableHolder SETTINGS_ICON =
            new app.composables.ComposableHolder(app.chat3.IconSlot.of(app.feedback.ui.Icons.settingsIcon), false, 0x41470006);

    @Override
    public final Object invoke(Object composer, Object force) {
        if (this.kind == 6) {
            int flags = (Integer) force;
            androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
            if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
                app.feedback.ui.McaControlsKt.IconActionButton("设置", this.onSettingsClick, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L,
                        0L, 0L, null, false, false, null, SETTINGS_ICON, (Composer) composer, 6, 1572864, 65532);
            } else {
                composerImpl.X();
            }
            return kotlin.Unit.INSTANCE;
        }
        ((Integer) force).intValue();
        AgentHomeComponents.AgentHeader(this.onSettingsClick, (Composer) composer, s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
