/*
 * Holds a value, label and kind for a key, and builds dash-joined key strings from a hash name and
 * integer parameters.
 */
package app.calc;

public abstract class AlgorithmKey {
    public final int kind;
    public final int value;
    public final String label;

    public AlgorithmKey(int value, String label, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    /**
     * Built by nesting the two builders below: hashName X, cmsVersion 2, fecDepth 5, saltLen 3 and
     * code 7 give X-2-16-5-3-7.
     */
    public static String format(int cmsVersion, int fecDepth, int saltLen, int code, String hashName) {
        return buildWithSuffix(cmsVersion, fecDepth, hashName, saltLen) + "-" + code;
    }

    public static String buildBase(int cmsVersion, int spanFrameCount, String hashName) {
        return hashName + "-" + cmsVersion + "-16-" + spanFrameCount;
    }

    public static String buildWithSuffix(int cmsVersion, int fecDepth, String hashName, int saltLen) {
        return buildBase(cmsVersion, fecDepth, hashName) + "-" + saltLen;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return label;
            default:
                return super.toString();
        }
    }
}
