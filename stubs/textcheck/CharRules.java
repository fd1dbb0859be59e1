/** Stands for Kotlin's Char.isISOControl under the name textcheck.CharRules.isForbidden (hands on to Character.isISOControl, as ah.IdValidator.isForbiddenChar). */
package textcheck;

public final class CharRules {
    private CharRules() {
    }

    public static boolean isForbidden(char c) {
        return Character.isISOControl(c);
    }
}
