/** Stands for kotlin-reflect's ErrorUtils (qg.l_2; c = createErrorType) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qg;

public class l_2 {
    public static og.a0_2 c(k_2 kind, String... arguments) {
        throw new UnsupportedOperationException("stand-in: l_2.c " + kind);
    }
}
