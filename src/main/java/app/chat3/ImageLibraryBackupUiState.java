/*
 * Immutable snapshot of an image-library backup or import run: whether it is running or importing,
 * done out of total, a message and a failure flag. Equality, hashing and text form all cover the
 * same six fields, so two snapshots with equal fields behave the same as map keys or in change
 * checks.
 */
package app.chat3;

import common.HashUtils;
import app.runtime3.StringFormatter;
import text.BooleanLabelAppender;

public final class ImageLibraryBackupUiState {
    public final boolean running;
    public final boolean importing;
    public final int done;
    public final int total;
    public final String message;
    public final boolean failed;

    /**
     * The argument order differs from the field order: message comes first and done and total come
     * last, so call sites must follow the constructor order.
     */
    public ImageLibraryBackupUiState(String message, boolean running, boolean importing, boolean failed, int done, int total) {
        ee.l_2.i("message", message);
        this.running = running;
        this.importing = importing;
        this.done = done;
        this.total = total;
        this.message = message;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageLibraryBackupUiState)) return false;
        ImageLibraryBackupUiState toWritersEntry = (ImageLibraryBackupUiState) other;
        if (this.running != toWritersEntry.running) return false;
        if (this.importing != toWritersEntry.importing) return false;
        if (this.done != toWritersEntry.done) return false;
        if (this.total != toWritersEntry.total) return false;
        if (!ee.l_2.e(this.message, toWritersEntry.message)) return false;
        return this.failed == toWritersEntry.failed;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order running, importing, done, total and message, with 31
        // given to each helper. The hash of failed is then added last, with no further multiply.
        int result = HashUtils.hashBoolean(Boolean.hashCode(this.running) * 31, 31, this.importing);
        int withDone = DataClassSupport.hashInt(this.done, result, 31);
        int withMessage = HashUtils.hashString(DataClassSupport.hashInt(this.total, withDone, 31), 31, this.message);
        return Boolean.hashCode(this.failed) + withMessage;
    }

    @Override
    public final String toString() {
        // The labels are passed so that each field name comes before its value, in the same order
        // that equals checks the fields.
        StringBuilder builder = BooleanLabelAppender.startWithBooleans("ImageLibraryBackupUiState(running=", ", importing=", ", done=", this.running, this.importing);
        StringFormatter.appendInts(builder, this.done, ", total=", this.total, ", message=");
        return BooleanLabelAppender.finishWithBoolean(this.message, ", failed=", ")", builder, this.failed);
    }
}
