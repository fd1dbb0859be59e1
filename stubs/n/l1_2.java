/** Stands for Compose's TransitionData under its short name n.l1_2 (stand-in): fade, slide, changeSize, scale of an enter or exit transition. */
package n;

public class l1_2 {
    public final Object fade;
    public final Object slide;
    public final Object changeSize;
    public final Object scale;

    public l1_2(Object fade, Object slide, Object changeSize, Object scale, Object effects, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** This data with the other's parts filled in where this has none (the plus of two transitions). */
    l1_2 plus(l1_2 other) {
        if (other == null) {
            return this;
        }
        return new l1_2(this.fade != null ? this.fade : other.fade, this.slide != null ? this.slide : other.slide,
                this.changeSize != null ? this.changeSize : other.changeSize, this.scale != null ? this.scale : other.scale,
                null, 0);
    }

    @Override
    public String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ")";
    }
}
