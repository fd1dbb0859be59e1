/*
 * Snapshot of a job's progress: running and importing flags, a done and total count, a message and
 * a failure flag, all immutable. New states come from three places: the full constructor; the mask
 * constructor, which starts both counts at 0; and copy$default, which changes only the counts.
 */
package com.ralbetro.mca;

import ee.l_2;
import l.e0_2;
import app.chat3.i_2;
import s.z_2;
import vk.x_2;

public final class ImageLibraryBackupState {
    /**
     * done and total are never checked against each other, so done may exceed total, and total may
     * be 0.
     */
    public final int done;
    public final boolean failed;
    public final boolean importing;
    public final String message;
    public final boolean running;
    public final int total;

    public ImageLibraryBackupState(String message, boolean running, boolean importing, boolean failed, int done, int total) {
        l_2.i("message", message);
        this.running = running;
        this.importing = importing;
        this.done = done;
        this.total = total;
        this.message = message;
        this.failed = failed;
    }

    // Bits set in mask replace the matching argument with its default value.
    public ImageLibraryBackupState(int mask, String message, boolean importing, boolean failed) {
        // running has no argument: it is true unless bit 1 is set. Bits 16, 2 and 32 reset
        // message, importing and failed to an empty string, false and false. Example: mask 16 with
        // importing true gives running true, importing true, an empty message, done 0 and total 0.
        this((mask & 16) != 0 ? "" : message, (mask & 1) == 0, (mask & 2) != 0 ? false : importing, (mask & 32) != 0 ? false : failed, 0, 0);
    }

    // Bit 4 set in mask keeps the given state's done count.
    public static ImageLibraryBackupState copy$default(ImageLibraryBackupState state, int newDone, int newTotal, int mask) {
        // total always comes from newTotal because no mask bit covers it, while running,
        // importing, message and failed always come from state. Example: state done 3, mask 4,
        // newDone 9, newTotal 10 keeps done 3 and sets total 10.
        boolean running = state.running;
        boolean importing = state.importing;
        int done = (mask & 4) != 0 ? state.done : newDone;
        String message = state.message;
        boolean failed = state.failed;
        l_2.i("message", message);
        return new ImageLibraryBackupState(message, running, importing, failed, done, newTotal);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageLibraryBackupState)) {
            return false;
        }
        final ImageLibraryBackupState imageLibraryBackupState = (ImageLibraryBackupState)o;
        // Compares every field, so two snapshots that differ only in message are unequal.
        return this.running == imageLibraryBackupState.running && this.importing == imageLibraryBackupState.importing && this.done == imageLibraryBackupState.done && this.total == imageLibraryBackupState.total && l_2.e(this.message, imageLibraryBackupState.message) && this.failed == imageLibraryBackupState.failed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.failed) + e0_2.d(i_2.a(this.total, i_2.a(this.done, e0_2.e(Boolean.hashCode(this.running) * 31, 31, this.importing), 31), 31), 31, this.message);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = x_2.m("ImageLibraryBackupState(running=", ", importing=", ", done=", this.running, this.importing);
        z_2.y(sb, this.done, ", total=", this.total, ", message=");
        return x_2.j(this.message, ", failed=", ")", sb, this.failed);
    }
}
