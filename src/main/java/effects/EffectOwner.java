package effects;

/**
 * What app.chat.DispatchFunction kind 9 hands to its DisposableEffect's result (lazy.layout.h0_2
 * kind 6, whose dispose code is not in the first commit). No member of it is read.
 */
public class EffectOwner {
    public EffectOwner() {
    }
}
