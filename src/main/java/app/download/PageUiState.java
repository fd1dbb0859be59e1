/*
 * Immutable snapshot of a page's UI: a loading flag, an int progress value, whether back
 * navigation is possible and an optional ErrorState. New states are made from old ones through
 * copy, whose bitmask chooses which fields to keep.
 */
package app.download;

import checks.ParamChecks;

import app.chat3.ComposeUtilsKt;

import util.HashUtils;

public final class PageUiState {

    public final boolean loading;

    public final int progress;
    public final boolean canGoBack;
    public final ErrorState error;

    /**
     * Bit 1 of mask forces loading to true whatever the argument says, and other bits are ignored;
     * progress starts at 0, canGoBack at false and error at null. Example: (false, 1) gives
     * loading true, while (false, 0) gives false.
     */
    public PageUiState(boolean loading, int mask) {
        this((mask & 1) != 0 ? true : loading, 0, false, null);
    }

    public PageUiState(boolean loading, int progress, boolean canGoBack, ErrorState error) {
        this.loading = loading;
        this.progress = progress;
        this.canGoBack = canGoBack;
        this.error = error;
    }

    public static PageUiState copy(PageUiState state, boolean loading, int progress, boolean canGoBack,
                                   ErrorState error, int mask) {
        // Each set bit keeps the old state's field and each clear bit takes the argument: bit 1 is
        // loading, 2 is progress, 4 is canGoBack and 8 is error. Example: mask 6 keeps progress
        // and canGoBack from state and takes loading and error from the arguments.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        int newProgress = (mask & 2) != 0 ? state.progress : progress;
        boolean newCanGoBack = (mask & 4) != 0 ? state.canGoBack : canGoBack;
        ErrorState newError = (mask & 8) != 0 ? state.error : error;
        return new PageUiState(newLoading, newProgress, newCanGoBack, newError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageUiState)) {
            return false;
        }
        PageUiState other = (PageUiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        if (canGoBack != other.canGoBack) {
            return false;
        }
        if (!ParamChecks.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(loading) * 31;
        int combined = HashUtils.combineBoolean(ComposeUtilsKt.combineInt(progress, hash, 31), 31, canGoBack);
        return combined + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "DshPageUiState(loading=" + loading + ", progress=" + progress + ", canGoBack=" + canGoBack
                + ", error=" + error + ")";
    }

}
