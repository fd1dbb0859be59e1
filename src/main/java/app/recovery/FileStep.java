/*
 * Describes one planned file operation: a StepAction on a target file, with an optional staging
 * file, expected SHA-256 and backup file. FileStep does not override equals, so two steps compare
 * by identity.
 */
package app.recovery;

import java.io.File;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileStep {
    @NotNull public final StepAction action;
    @NotNull public final File target;
    @Nullable public final File staging;
    @Nullable public final String expectedSha256;
    @Nullable public final File backup;

    // Bits in defaultsMask (4, 8, 0x20) leave staging, expectedSha256 and backup unset.
    public FileStep(@NotNull StepAction action, @NotNull File target, @Nullable File staging, @Nullable String expectedSha256, @Nullable File backup, int defaultsMask) {
        // For example, defaultsMask 0x24 (4 | 0x20) clears staging and backup but keeps
        // expectedSha256. Mask 0 keeps all three, and other bits have no effect.
        File stagingValue = (defaultsMask & 4) != 0 ? null : staging;
        String expectedValue = (defaultsMask & 8) != 0 ? null : expectedSha256;
        File backupValue = (defaultsMask & 0x20) != 0 ? null : backup;
        this.action = action;
        this.target = target;
        this.staging = stagingValue;
        this.expectedSha256 = expectedValue;
        this.backup = backupValue;
    }
}
