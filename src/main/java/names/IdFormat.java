package names;

/** Builds an id from a prefix, a separator and a number, e.g. "n_wan_sampler" "_" 3 -> "n_wan_sampler_3" (worked out from app.video3.AddNodeAction's node ids). */
public final class IdFormat {
    private IdFormat() {
    }

    public static String join(int value, String prefix, String separator) {
        return prefix + separator + value;
    }
}
