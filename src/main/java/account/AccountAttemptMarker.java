/*
 * Holds one persisted marker for an account sign-in attempt and checks it as it is built. The
 * constructor rejects an empty or over-long attempt id, control characters in the id or the
 * fingerprint, and a negative timestamp, so every marker that exists passed these checks. Equality
 * and hashing cover all four fields, while the string form prints only two of them.
 */
package account;

import runtime.Intrinsics;

public final class AccountAttemptMarker {
    public final String attemptId;
    public final boolean active;

    public final long updatedAt;
    public final String credentialFingerprint;

    /**
     * Fields are assigned first and checked afterwards; a failed check throws
     * IllegalArgumentException, so the caller never receives the object. A null attemptId throws
     * NullPointerException at its length check.
     */
    public AccountAttemptMarker(long updatedAt, String attemptId,
                                String credentialFingerprint, boolean active) {
        this.attemptId = attemptId;
        this.active = active;
        this.updatedAt = updatedAt;
        this.credentialFingerprint = credentialFingerprint;


        // Lengths 1 to 64 inclusive pass; an empty id or a 65-character id throws.
        if (attemptId.length() <= 0 ||
                attemptId.length() > 64) {
            throw new IllegalArgumentException(
                    "account attempt id must be a bounded non-empty host token"
            );
        }

        for (int index = 0; index < attemptId.length(); index++) {
            char value = attemptId.charAt(index);

            // Rejects 0x00 to 0x1F and 0x7F to 0x9F, which are DEL and the C1 controls; a tab
            // fails, while a space or é (0xE9) passes.
            if (value < 0x20 || 0x7F <= value && value < 0xA0) {
                throw new IllegalArgumentException(
                        "account attempt id must not carry control characters"
                );
            }
        }


        // Zero passes; only values below zero throw.
        if (this.updatedAt < 0) {
            throw new IllegalArgumentException(
                    "marker timestamp must be non-negative"
            );
        }


        // A null fingerprint skips this check. Otherwise it may have at most 96 characters and
        // uses the same control-character rule as the id.
        if (credentialFingerprint != null) {
            boolean safe =
                    credentialFingerprint.length() <= 96;

            if (safe) {
                for (
                        int index = 0;
                        index < credentialFingerprint.length();
                        index++
                ) {
                    char value =
                            credentialFingerprint.charAt(index);

                    if (
                            value < 0x20
                                    || 0x7F <= value && value < 0xA0
                    ) {
                        safe = false;

                        break;
                    }
                }
            }

            if (!safe) {
                throw new IllegalArgumentException(
                        "credential fingerprint must be a bounded control-character-free token"
                );
            }
        }
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;

        if (!same) {
            if (!(obj instanceof AccountAttemptMarker other)) {
                same = false;
            } else if (!Intrinsics.e(attemptId, other.attemptId)) {
                same = false;
            } else if (active != other.active) {
                same = false;
            } else if (updatedAt != other.updatedAt) {
                same = false;
            } else {
                same = Intrinsics.e(credentialFingerprint, other.credentialFingerprint);
            }
        }

        return same;
    }

    public int hashCode() {
        // Folds attemptId, active, updatedAt and the fingerprint with the usual factor of 31; a
        // null fingerprint adds 0.
        return (((attemptId.hashCode() * 31 + Boolean.hashCode(active)) * 31
                + Long.hashCode(updatedAt)) * 31)
                + (credentialFingerprint == null ? 0 : credentialFingerprint.hashCode());
    }

    public String toString() {
        // Prints only active and updatedAt; the attempt id and the fingerprint never appear in the
        // text.
        return "DshAccountAttemptMarker(active=" + active + ", updatedAt=" + updatedAt + ")";
    }
}
