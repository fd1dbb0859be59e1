/** Stands for Compose's DrawTransform under its short name (stand-in): C translate, z scale (the stand-in draws nothing); R8 merged BouncyCastle's DRBG EntropySource into the same name (q = getEntropy, from the platform's SecureRandom). */
package rb;

public class a0_2 extends app.graphics.TransformState {
    /** The draw context this transform works on (a pc.e_2, or app.recovery2.PayloadHolder's draw-context kind 13). */
    public final Object a_3;

    public a0_2(Object context) {
        super(context);
        this.a_3 = context;
    }

    /** EntropySource.getEntropy: 256 bits of seed material (the DRBG PayloadHolder.initDrbg seeds asks for 256). */
    public byte[] q() {
        return new java.security.SecureRandom().generateSeed(32);
    }

    /** translate. */
    public void C(float left, float top) {
    }

    /** rotate(degrees, pivot). */
    public void y(float degrees, long pivot) {
    }

    /** scale(x, y, pivot). */
    public void z(float scaleX, float scaleY, long pivot) {
    }
}
