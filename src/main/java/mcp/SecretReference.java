/*
 * Holds the id of a stored credential rather than the credential itself, so printing it exposes
 * only the id.
 */
package mcp;

/**
 * A reference to a stored credential by its id, never the value itself.
 */
public final class SecretReference implements CredentialRef {
    public final String credentialRefId;

    public SecretReference(String credentialRefId) {
        // Null is rejected first with NullPointerException("credentialRefId"); then any id for
        // which ah.q_2.J0 returns true is refused with IllegalArgumentException, so no
        // SecretReference exists for such an id.
        if (credentialRefId == null) {
            throw new NullPointerException("credentialRefId");
        }
        this.credentialRefId = credentialRefId;
        if (ah.q_2.J0(credentialRefId)) {
            throw new IllegalArgumentException("credentialRefId must not be blank");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecretReference)) {
            return false;
        }
        SecretReference that = (SecretReference) o;
        return this.credentialRefId.equals(that.credentialRefId);
    }

    @Override
    public int hashCode() {
        return this.credentialRefId.hashCode();
    }

    @Override
    public String toString() {
        return "SecretReference(credentialRefId=" + this.credentialRefId + ")";
    }
}
