package app.agent6;

import java.security.SecureRandom;

/** What EC parameter lookup needs from its key generator: the JCA provider helper and the random source. */
public class DialogHost {
    public final mk.b_2 helper;
    public final SecureRandom random;

    public DialogHost(mk.b_2 helper, SecureRandom random) {
        this.helper = helper;
        this.random = random;
    }
}
