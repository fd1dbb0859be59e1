/*
 * EmptyState variant carrying one PointerChange, fixed at construction.
 */
package app.runtime3;

import pointer.PointerChange;

public final class LoadedState extends EmptyState {
    public final PointerChange state;

    public LoadedState(PointerChange state) {
        this.state = state;
    }
}
