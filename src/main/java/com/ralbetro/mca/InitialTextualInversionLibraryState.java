package com.ralbetro.mca;

import java.util.List;

/**
 * The textual inversion library as the startup load finds it: the loaded items and the message to
 * show with them (null when there is nothing to say). Worked out from ModelNotifier kind 7, which
 * applies both to the startup fields while the library is still loading, and
 * TimedLoadSuspendLambda, which receives it from GenerationSupport.loadTextualInversionLibrary.
 */
public final class InitialTextualInversionLibraryState {
    public final List items;
    public final String message;

    public InitialTextualInversionLibraryState(List items, String message) {
        ee.l_2.i("items", items);
        this.items = items;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialTextualInversionLibraryState)) {
            return false;
        }
        InitialTextualInversionLibraryState other = (InitialTextualInversionLibraryState) obj;
        return ee.l_2.e(this.items, other.items) && ee.l_2.e(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        int result = this.items.hashCode() * 31;
        return result + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        return "InitialTextualInversionLibraryState(items=" + this.items + ", message=" + this.message + ")";
    }
}
