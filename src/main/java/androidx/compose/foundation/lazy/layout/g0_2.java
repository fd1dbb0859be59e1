package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.agent.ui.AgentComposables;
import app.agent.ui.IconRenderer;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.ChatMode;
import app.agent4.AgentExecutablePackageUiItem;
import app.agent4.AgentStatus;
import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.callbacks.ValueSupplier;
import app.memory.MemoryEditorUi;
import app.memory.MemoryManagementActions;

import overlay.BackgroundStyle;
import overlay.PopupState;

/**
 * Restart lambda shared by several composables, with one case per kind: it calls its composable again with the
 * two captured values and the changed flags (the force bit set). Kinds built as (kind, first, second) are
 * content lambdas whose own code is not in the first commit; they show nothing.
 */
public final class g0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public g0_2(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    public g0_2(int kind, Object first, Object second) {
        this(first, second, 0, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = s_2.R(this.changed | 1);
        switch (this.kind) {
            case 11:
                AgentComposables.renderBackground((PopupState) this.first, (BackgroundStyle) this.second, composer, flags);
                break;
            case 12:
                ((IconRenderer) this.first).renderDrawable((android.graphics.drawable.Drawable) this.second, composer, flags);
                break;
            case 18:
                app.memory.MemoryManagementScreensKt.EditorSection((MemoryEditorUi) this.first, (MemoryManagementActions) this.second, composer, flags);
                break;
            case 23:
                AgentHomeComponents.SurfaceWithContent(flags, composer, (ValueSupplier) this.second, (k1.q_2) this.first);
                break;
            case 24:
                AgentHomeComponents.ModeSelector((ChatMode) this.first, (de.k_2) this.second, composer, flags);
                break;
            case 25:
                AgentHomeComponents.RenderPackageItem((AgentExecutablePackageUiItem) this.first, (AgentWorkspaceActions) this.second, composer, flags);
                break;
            case 26:
                // The executable package confirmation's confirm button (AgentHomeComponents.RenderScreen builds it as a
                // content slot over actions and the confirmation): the flags are the slot's own.
                return new app.agent.ui2.DescriptionTextLambda((AgentWorkspaceActions) this.first,
                        (app.agent4.AgentExecutablePackageConfirmation) this.second, 3).invoke(composerArg, changedArg);
            case 27:
                AgentHomeComponents.StatusDot((AgentStatus) this.first, (k1.q_2) this.second, composer, flags);
                break;
            case 28:
                AgentHomeComponents.WorkspaceBanners((AgentWorkspaceUiState) this.first, (AgentWorkspaceActions) this.second, composer, flags);
                break;
            case 29:
                AgentHomeComponents.TaskListItem((AgentTaskListItem) this.first, (de.a_2) this.second, composer, flags);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
