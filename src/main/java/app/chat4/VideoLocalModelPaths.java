/*
 * Value object for the four file paths of a local video model, compared field by field in equals
 * and combined in hashCode and toString.
 */
package app.chat4;

public final class VideoLocalModelPaths {
    public final String modelRoot;
    public final String ditPath;
    public final String textEncoderPath;
    public final String vaePath;

    public VideoLocalModelPaths(String modelRoot, String ditPath, String textEncoderPath, String vaePath) {
        this.modelRoot = modelRoot;
        this.ditPath = ditPath;
        this.textEncoderPath = textEncoderPath;
        this.vaePath = vaePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoLocalModelPaths)) {
            return false;
        } else {
            VideoLocalModelPaths that = (VideoLocalModelPaths)other;
            // Fields are checked in declaration order, and the first mismatch returns false.
            if (!ee.l_2.e(this.modelRoot, that.modelRoot)) {
                return false;
            } else if (!ee.l_2.e(this.ditPath, that.ditPath)) {
                return false;
            } else if (!ee.l_2.e(this.textEncoderPath, that.textEncoderPath)) {
                return false;
            } else {
                return ee.l_2.e(this.vaePath, that.vaePath);
            }
        }
    }

    @Override
    public int hashCode() {
        // Every field must be non-null here because each hashCode is called directly; they combine
        // as ((root*31+dit)*31+encoder)*31+vae, so paths "a", "b", "c", "d" (hashes 97 to 100)
        // give 2987074.
        int result = this.modelRoot.hashCode();
        result = (result * 31 + this.ditPath.hashCode()) * 31 + this.textEncoderPath.hashCode();
        return result * 31 + this.vaePath.hashCode();
    }

    @Override
    public String toString() {
        return "VideoLocalModelPaths(modelRoot=" + this.modelRoot + ", ditPath=" + this.ditPath + ", textEncoderPath=" + this.textEncoderPath + ", vaePath=" + this.vaePath + ")";
    }
}
