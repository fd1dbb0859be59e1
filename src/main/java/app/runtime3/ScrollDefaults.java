/*
 * Shared static animation defaults, built once at class load: an animation spec config, a
 * concurrency limit of 1, and a decay spec driven by a new FrictionCurve.
 */
package app.runtime3;

import app.concurrent.ConcurrencyLimit;
import app.easing.FrictionCurve;
import app.motion.AnimationSpecConfig;
import app.dsh.AnimationSpecs;
import app.motion.DecaySpec;

public abstract class ScrollDefaults {
    public static final AnimationSpecConfig defaultSpec;
    public static final ConcurrencyLimit sharedScope;
    public static final DecaySpec sharedRuntime;

    static {
        defaultSpec = AnimationSpecs.create(0, 7, null);
        sharedScope = new ConcurrencyLimit(1);
        FrictionCurve curve = new FrictionCurve();
        sharedRuntime = new DecaySpec(curve);
    }
}
