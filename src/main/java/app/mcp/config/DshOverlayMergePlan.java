/*
 * A value holding the merged overlay text, the lists of preserved user rows and conflicting
 * managed rows, and two flags: whether the previous text was corrupt and whether to back it up.
 * Equality and hashing cover all five fields.
 */
package app.mcp.config;

import java.util.List;

import ee.l_2;
import hashing.HashUtils;
import app.tasks.Formatter;

public final class DshOverlayMergePlan {
    public final boolean backupPrevious;
    public final boolean previousWasCorrupt;
    /**
     * Declared as Object, although the constructor accepts List. equals calls equals on both list
     * fields directly, so a null list throws NullPointerException there.
     */
    public final Object managedConflicts;
    public final Object preservedUserRows;
    public final String text;

    public DshOverlayMergePlan(String text, List preservedUserRows, List managedConflicts, boolean previousWasCorrupt, boolean backupPrevious) {
        l_2.i("text", text);
        this.text = text;
        this.preservedUserRows = preservedUserRows;
        this.managedConflicts = managedConflicts;
        this.previousWasCorrupt = previousWasCorrupt;
        this.backupPrevious = backupPrevious;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshOverlayMergePlan)) {
            return false;
        }
        DshOverlayMergePlan dshOverlayMergePlan = (DshOverlayMergePlan) obj;
        // Standard List equality is ordered, so the same rows in a different order make two plans
        // unequal.
        return l_2.e(this.text, dshOverlayMergePlan.text) && this.preservedUserRows.equals(dshOverlayMergePlan.preservedUserRows) && this.managedConflicts.equals(dshOverlayMergePlan.managedConflicts) && this.previousWasCorrupt == dshOverlayMergePlan.previousWasCorrupt && this.backupPrevious == dshOverlayMergePlan.backupPrevious;
    }

    @Override
    public final int hashCode() {
        // Folds text first, then the two lists and previousWasCorrupt through HashUtils with
        // multiplier 31, and adds backupPrevious last.
        return Boolean.hashCode(this.backupPrevious) + HashUtils.hashWithBoolean(HashUtils.hashWithObject(HashUtils.hashWithObject(this.text.hashCode() * 31, 31, this.preservedUserRows), 31, this.managedConflicts), 31, this.previousWasCorrupt);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshOverlayMergePlan(text=");
        sb.append(this.text);
        sb.append(", preservedUserRows=");
        sb.append(this.preservedUserRows);
        sb.append(", managedConflicts=");
        sb.append(this.managedConflicts);
        sb.append(", previousWasCorrupt=");
        sb.append(this.previousWasCorrupt);
        sb.append(", backupPrevious=");
        return Formatter.finishWithBool(")", sb, this.backupPrevious);
    }
}
