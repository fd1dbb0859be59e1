/** Stands for Compose's vector path builder start (an R8 outline of PathBuilder().moveTo(x, y)) under the name icons.IconPaths (hands on to paths.IconPathBuilder). */
package icons;

public final class IconPaths {
    private IconPaths() {
    }

    /** A new path builder whose first node moves to (x, y). */
    public static paths.IconPathBuilder startAt(float x, float y) {
        return new paths.IconPathBuilder().moveTo(x, y);
    }
}
