package text;

/** unicode.IdentityUtils under the name ParkToken uses (indexOfUnpairedSurrogate, encodedLength). */
public class IdentityUtils extends unicode.IdentityUtils {
    protected IdentityUtils() {
    }
}
