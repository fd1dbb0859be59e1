package com.ralbetro.mca;

/**
 * What the start screen shows: the loaded view model once ready, else the current stage and
 * progress, and on failure a message with diagnostics text that can be copied.
 */
public final class SessionState {
    public final MainViewModel mainViewModel;
    public final LoadStage stage;
    public final float progress;
    public final String errorMessage;
    public final String copyText;

    public SessionState(MainViewModel mainViewModel, LoadStage stage, float progress, String errorMessage, String copyText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stage, "stage");
        this.mainViewModel = mainViewModel;
        this.stage = stage;
        this.progress = progress;
        this.errorMessage = errorMessage;
        this.copyText = copyText;
    }

    /**
     * Kotlin default-argument form (view model, error message, diagnostics): a set bit of mask
     * leaves the matching argument at its default, null. Stage and progress start at STARTING, 0.
     */
    public SessionState(MainViewModel mainViewModel, String errorMessage, String copyText, int mask) {
        this((mask & 1) != 0 ? null : mainViewModel, LoadStage.STARTING, 0.0f,
                (mask & 8) != 0 ? null : errorMessage, (mask & 16) != 0 ? null : copyText);
    }

    /** Copy with a new stage and progress; the other fields are kept. */
    public static SessionState copy(SessionState state, LoadStage stage, float progress, int mask) {
        return new SessionState(state.mainViewModel, stage, progress, state.errorMessage, state.copyText);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionState)) {
            return false;
        }
        SessionState other = (SessionState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mainViewModel, other.mainViewModel) && this.stage == other.stage
                && Float.compare(this.progress, other.progress) == 0
                && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, other.errorMessage)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.copyText, other.copyText);
    }

    public final int hashCode() {
        MainViewModel vm = this.mainViewModel;
        int h = (vm == null ? 0 : vm.hashCode()) * 31 + this.stage.hashCode();
        h = h * 31 + Float.hashCode(this.progress);
        h = h * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        return h * 31 + (this.copyText == null ? 0 : this.copyText.hashCode());
    }

    public final String toString() {
        return "SessionState(mainViewModel=" + this.mainViewModel + ", stage=" + this.stage + ", progress=" + this.progress
                + ", errorMessage=" + this.errorMessage + ", copyText=" + this.copyText + ")";
    }
}
