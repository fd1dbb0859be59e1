package com.ralbetro.mca;

/**
 * The draw block over app.ui.ScreenLambda opcode 6's subtitle (kind 1, over an animated value;
 * built nowhere). The stand-in draws nothing beyond Android's views, so it draws nothing.
 */
public final class AnimatedOverlay implements functions.Action1 {
    public final Object animatedValue;
    public final int kind;

    public AnimatedOverlay(Object animatedValue, int kind) {
        this.animatedValue = animatedValue;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
