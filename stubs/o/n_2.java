/** Stands for Compose's AnimationVector4D under its short name o.n_2 (stand-in). */
package o;

public class n_2 extends o_2 {
    public float a;
    public float b;
    public float c;
    public float d;

    public n_2(float v1, float v2, float v3, float v4) {
        this.a = v1;
        this.b = v2;
        this.c = v3;
        this.d = v4;
    }

    @Override
    public float a(int index) {
        switch (index) {
            case 0: return this.a;
            case 1: return this.b;
            case 2: return this.c;
            case 3: return this.d;
            default: return 0f;
        }
    }

    @Override
    public int b() {
        return 4;
    }

    @Override
    public o_2 c() {
        return new n_2(0f, 0f, 0f, 0f);
    }

    @Override
    public void e(float value, int index) {
        switch (index) {
            case 0: this.a = value; break;
            case 1: this.b = value; break;
            case 2: this.c = value; break;
            case 3: this.d = value; break;
            default: break;
        }
    }

    @Override
    public String toString() {
        return "AnimationVector4D: v1 = " + this.a + ", v2 = " + this.b + ", v3 = " + this.c + ", v4 = " + this.d;
    }
}
