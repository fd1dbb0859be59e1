/*
 * Status case that carries one AuthorizedToolCommand; equality and hashing defer entirely to that
 * wrapped value.
 */
package agent.runtime;

import ee.l_2;

/**
 * SkillStatus case wrapping an authorized command. toString prints "Authorized", not the class
 * name.
 */
public final class FrozenCommandAuthorized implements SkillStatus {
    public final AuthorizedToolCommand authorization;

    public FrozenCommandAuthorized(AuthorizedToolCommand authorization) {
        this.authorization = authorization;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrozenCommandAuthorized)) {
            return false;
        }
        if (!l_2.e(this.authorization, ((FrozenCommandAuthorized) obj).authorization)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Returns the wrapped value's own hash, so a wrapper and its content hash alike;
        // authorization is dereferenced directly.
        return this.authorization.hashCode();
    }

    public final String toString() {
        return "Authorized(authorization=" + this.authorization + ")";
    }
}
