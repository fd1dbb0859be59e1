/*
 * Holds the tool package panel state as an immutable value: visibility, loading and previewing
 * flags, the item list, an optional preview, error and notice, and the nested executable package
 * state. copy builds a changed state from a bit mask that chooses, per field, between the old
 * value and a new argument. Because copy goes through the constructor, busy is recomputed from
 * previewing each time. The no-argument constructor gives the starting state.
 */
package app.agent4;

import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public final class AgentToolPackagesUiState {

    public final boolean visible;

    public final boolean loading;

    public final boolean previewing;

    public final List items;

    @Nullable
    public final AgentToolPackagePreview preview;

    @Nullable
    public final AgentToolPackageErrorUi error;

    @Nullable
    public final String notice;

    public final AgentExecutablePackagesUiState executable;

    /** previewing, as ActionReference's refresh and import checks read it (the panel manages only while neither loading nor previewing). */
    public final boolean busy;

    public AgentToolPackagesUiState(
        boolean visible,
        boolean loading,
        boolean previewing,
        List items,
        @Nullable AgentToolPackagePreview preview,
        @Nullable AgentToolPackageErrorUi error,
        @Nullable String notice,
        AgentExecutablePackagesUiState executable) {
        this.visible = visible;
        this.loading = loading;
        this.previewing = previewing;
        this.busy = previewing;
        this.items = items;
        this.preview = preview;
        this.error = error;
        this.notice = notice;
        this.executable = executable;
    }

    /** Copies the state; every bit set in the mask keeps the current value of that field. */
    public static AgentToolPackagesUiState copy(
        AgentToolPackagesUiState state,
        boolean visible,
        boolean loading,
        boolean previewing,
        List items,
        AgentToolPackagePreview preview,
        AgentToolPackageErrorUi error,
        String notice,
        AgentExecutablePackagesUiState executable,
        int mask) {
        // Bits map to fields in constructor order: 1 visible, 2 loading, 4 previewing, 8 items,
        // 0x10 preview, 0x20 error, 0x40 notice, 0x80 executable. For example, mask 0xFB keeps
        // everything but previewing, so only the previewing argument is used. With mask 0, every
        // argument is taken, including nulls.
        boolean newVisible = (mask & 1) != 0 ? state.visible : visible;
        boolean newLoading = (mask & 2) != 0 ? state.loading : loading;
        boolean newPreviewing = (mask & 4) != 0 ? state.previewing : previewing;
        List newItems = (mask & 8) != 0 ? state.items : items;
        AgentToolPackagePreview newPreview = (mask & 0x10) != 0 ? state.preview : preview;
        AgentToolPackageErrorUi newError = (mask & 0x20) != 0 ? state.error : error;
        String newNotice = (mask & 0x40) != 0 ? state.notice : notice;
        AgentExecutablePackagesUiState newExecutable = (mask & 0x80) != 0 ? state.executable : executable;
        return new AgentToolPackagesUiState(newVisible, newLoading, newPreviewing, newItems, newPreview, newError,
            newNotice, newExecutable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentToolPackagesUiState)) {
            return false;
        }
        AgentToolPackagesUiState other = (AgentToolPackagesUiState) o;
        // busy is left out because the constructor always sets it from previewing, which is
        // compared.
        return visible == other.visible
            && loading == other.loading
            && previewing == other.previewing
            && Objects.equals(items, other.items)
            && Objects.equals(preview, other.preview)
            && Objects.equals(error, other.error)
            && Objects.equals(notice, other.notice)
            && Objects.equals(executable, other.executable);
    }

    @Override
    public int hashCode() {
        // items and executable are read directly, while the three nullable fields add 0 when null;
        // executable is added last without the factor 31.
        int result = Boolean.hashCode(visible) * 31;
        result = (result + Boolean.hashCode(loading)) * 31;
        result = (result + Boolean.hashCode(previewing)) * 31;
        result = (result + items.hashCode()) * 31;
        result = (result + (preview == null ? 0 : preview.hashCode())) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (notice != null ? notice.hashCode() : 0)) * 31;
        return executable.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AgentToolPackagesUiState(visible=" + visible + ", loading=" + loading + ", previewing=" + previewing
            + ", items=" + items + ", preview=" + preview + ", error=" + error + ", notice=" + notice
            + ", executable=" + executable + ")";
    }

    public AgentToolPackagesUiState() {
        // Starts hidden and idle, with no preview, error or notice. It uses od.w_2.a for the item
        // list and a new nested executable state built from od.w_2.a with its fixed flags and
        // nulls.
        this(false, false, false, od.w_2.a,
            null, null, null,
            new AgentExecutablePackagesUiState(od.w_2.a, false, false, null, true, null, null, null));
    }
}
