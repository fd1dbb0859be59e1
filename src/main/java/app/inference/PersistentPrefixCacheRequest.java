/*
 * Holds an optional restore path, an optional write path, a fixed system prompt and a
 * fullSessionState flag, all checked together in the constructor. The constructor throws
 * IllegalArgumentException on the first rule broken. equals, hashCode and toString cover all four
 * fields.
 */
package app.inference;

public final class PersistentPrefixCacheRequest {
    public final boolean fullSessionState;
    public final String fixedSystemPrompt;
    public final String restoreStatePath;
    public final String writeStatePath;

    public PersistentPrefixCacheRequest(String restoreStatePath, String writeStatePath, String fixedSystemPrompt, boolean fullSessionState) {
        ee.l_2.i("fixedSystemPrompt", fixedSystemPrompt);
        this.restoreStatePath = restoreStatePath;
        this.writeStatePath = writeStatePath;
        this.fixedSystemPrompt = fixedSystemPrompt;
        this.fullSessionState = fullSessionState;
        // Checks run in this order after the fields are set: a non-null path for which ah.q_2.J0
        // holds is rejected, while null is allowed. The prompt only has to pass when
        // fullSessionState is false.
        if (restoreStatePath != null && ah.q_2.J0(restoreStatePath)) {
            throw new IllegalArgumentException("restoreStatePath must be blank or a non-blank path.".toString());
        }
        if (writeStatePath != null && ah.q_2.J0(writeStatePath)) {
            throw new IllegalArgumentException("writeStatePath must be blank or a non-blank path.".toString());
        }
        if (!fullSessionState && ah.q_2.J0(fixedSystemPrompt)) {
            throw new IllegalArgumentException("fixedSystemPrompt must not be blank for a fixed-prefix request.".toString());
        }
        // At least one path must be non-null; for example, (null, null, prompt, true) passes the
        // earlier checks and throws here.
        if (restoreStatePath == null && writeStatePath == null) {
            throw new IllegalArgumentException("A persistent prefix request needs a restore or write path.".toString());
        }
    }

    public final boolean getFullSessionState() {
        return this.fullSessionState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistentPrefixCacheRequest)) {
            return false;
        }
        PersistentPrefixCacheRequest persistentPrefixCacheRequest = (PersistentPrefixCacheRequest) other;
        return ee.l_2.e(this.restoreStatePath, persistentPrefixCacheRequest.restoreStatePath) && ee.l_2.e(this.writeStatePath, persistentPrefixCacheRequest.writeStatePath) && ee.l_2.e(this.fixedSystemPrompt, persistentPrefixCacheRequest.fixedSystemPrompt) && this.fullSessionState == persistentPrefixCacheRequest.fullSessionState;
    }

    public final int hashCode() {
        String restore = this.restoreStatePath;
        // A null path contributes 0; the restore hash is multiplied by 31 before the write hash is
        // added, so swapping the two paths usually changes the hash.
        int hash = (restore == null ? 0 : restore.hashCode()) * 31;
        String write = this.writeStatePath;
        return Boolean.hashCode(this.fullSessionState) + app.common.HashUtils.combineString((hash + (write != null ? write.hashCode() : 0)) * 31, 31, this.fixedSystemPrompt);
    }

    public final String toString() {
        StringBuilder builder = app.common.HashUtils.concatToBuilder("PersistentPrefixCacheRequest(restoreStatePath=", this.restoreStatePath, ", writeStatePath=", this.writeStatePath, ", fixedSystemPrompt=");
        return app.format.BooleanLabelAppender.appendFlag(this.fixedSystemPrompt, ", fullSessionState=", ")", builder, this.fullSessionState);
    }
}
