/*
 * Holds a shared a8.b_2 constant; loading the class also constructs Scope objects for profile and
 * email.
 */
package auth;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final a8.b_2 CONFIG = new a8.b_2(3);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
