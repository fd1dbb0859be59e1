/*
 * Immutable snapshot of safe mode: phase, entry time, stash directory, stashed items and attempt
 * count. The no-argument constructor builds the inactive default. copy derives a new state that
 * can change only phase and items, carrying the entry time, stash directory and attempts over
 * unchanged.
 */
package app.recovery;

import app.runtime3.StringFormatter;
import ee.l_2;
import java.util.List;
import od.w_2;
import support.BooleanLabelAppender;
import util.HashUtils;

/**
 * Safe-mode state: its phase, when it was entered, the stash directory, the stashed items and the
 * number of attempts.
 */
public final class SafeModeState {
    public final SafeModePhase phase;
    public final long enteredAtMillis;
    public final String stashDir;
    public final List<SafeModeItem> items;
    public final int attempts;

    public SafeModeState(SafeModePhase phase, long enteredAtMillis, String stashDir, List items, int attempts) {
        this.phase = phase;
        this.enteredAtMillis = enteredAtMillis;
        this.stashDir = stashDir;
        this.items = items;
        this.attempts = attempts;
    }

    public SafeModeState() {
        // Default state: phase INACTIVE, enteredAtMillis 0, stashDir null, the list constant w_2.a
        // for items and zero attempts.
        this(SafeModePhase.INACTIVE, 0L, null, w_2.a, 0);
    }

    /** Copy with new [phase] and [items]; a set bit in [mask] (1 for phase, 8 for items) keeps the original's value. */
    public static SafeModeState copy(SafeModeState original, SafeModePhase phase, List items, int mask) {
        // With mask 9 both bits are set, so the result keeps the original phase and items and
        // equals the original. With mask 0 the passed phase and items are used.
        if ((mask & 1) != 0) phase = original.phase;
        long enteredAtMillis = original.enteredAtMillis;
        String stashDir = original.stashDir;
        if ((mask & 8) != 0) items = original.items;
        int attempts = original.attempts;
        // The check runs after the mask is applied, so it sees the values that actually go into
        // the new state.
        l_2.i("phase", phase);
        l_2.i("items", items);
        return new SafeModeState(phase, enteredAtMillis, stashDir, items, attempts);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SafeModeState _o) || phase != _o.phase) return false;
        if (enteredAtMillis != _o.enteredAtMillis) return false;
        if (!l_2.e(stashDir, _o.stashDir)) return false;
        if (!l_2.e(items, _o.items)) return false;
        return attempts == _o.attempts;
    }

    @Override
    public int hashCode() {
        int _t = phase.hashCode() * 31;
        _t = HashUtils.combineLong(enteredAtMillis, _t, 31);
        // A null stashDir, as in the default state, adds 0 here.
        _t = _t + (stashDir == null ? 0 : stashDir.hashCode());
        return BooleanLabelAppender.hashWithList(_t * 31, 31, items) + Integer.hashCode(attempts);
    }

    @Override
    public String toString() {
        return StringFormatter.appendIntAndFinish(
            new StringBuilder("DshSafeModeState(phase=").append(phase)
                .append(", enteredAtMillis=").append(enteredAtMillis)
                .append(", stashDir=").append(stashDir)
                .append(", items=").append(items),
            ", attempts=", attempts, ")");
    }
}
