/** Stands for two small library argument holders the shrinker merged under the name holders.ArgsHolder: Compose's FloatSpringSpec arguments (damping ratio, stiffness, visibility threshold) and BouncyCastle TLS's TlsCryptoParameters (the TLS context). Stand-in: it keeps the values. */
package holders;

public final class ArgsHolder {
    public final float dampingRatio;
    public final float stiffness;
    public final Object threshold;
    public final Object context;

    public ArgsHolder(float dampingRatio, float stiffness, app.dsh.VectorValue threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
        this.context = null;
    }

    public ArgsHolder(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, null);
    }

    /** TlsCryptoParameters(context). */
    public ArgsHolder(tlsapi.ClientContext context, int kind) {
        this.dampingRatio = 0f;
        this.stiffness = 0f;
        this.threshold = null;
        this.context = context;
    }
}
