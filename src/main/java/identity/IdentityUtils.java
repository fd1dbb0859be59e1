package identity;

import java.util.ArrayList;
import java.util.Collection;

import dsh.error.RequestIdentity;

/**
 * Small helpers for request identities, capability reasons and list copies, shared by the runtime
 * registry and the capability requests.
 */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    /**
     * Whether two identities name the same attempt of the same request. The native sequence and the
     * trace id are left out, so IdentityKey hashes exactly the fields compared here.
     */
    public static boolean matches(RequestIdentity first, RequestIdentity second) {
        return first.requestId.equals(second.requestId)
                && first.attemptId == second.attemptId
                && first.sessionGeneration == second.sessionGeneration
                && first.runtimeEpoch == second.runtimeEpoch
                && first.workerIncarnation == second.workerIncarnation;
    }

    public static boolean sameIdentity(RequestIdentity first, RequestIdentity second) {
        return matches(first, second);
    }

    /** A capability request's reason must be given and not blank. */
    public static void requireValidReason(String reason) {
        if (reason == null || reason.trim().isEmpty()) {
            throw new IllegalArgumentException("capability reason must not be blank");
        }
    }

    /** A new ArrayList holding the elements in order. */
    public static ArrayList copyList(Collection source) {
        return new ArrayList(source);
    }
}
