/** Stands for a Compose indication node that shows whether a focus is active under the name app.animation.PreferenceFloatProvider (stand-in: keeps the flag; notifyChanged asks for a redraw, which the stand-in's views do not need). */
package app.animation;

public class PreferenceFloatProvider extends k1.p_2 {
    private boolean active;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** invalidateDraw. */
    public void notifyChanged() {
        codec2.StateHolderLookup.invalidateDraw(this);
    }
}
