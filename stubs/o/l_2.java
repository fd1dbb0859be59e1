/** Stands for Compose's AnimationVector2D under its short name o.l_2 (stand-in). */
package o;

public class l_2 extends o_2 {
    public float a;
    public float b;

    public l_2(float v1, float v2) {
        this.a = v1;
        this.b = v2;
    }

    @Override
    public float a(int index) {
        return index == 0 ? this.a : index == 1 ? this.b : 0f;
    }

    @Override
    public int b() {
        return 2;
    }

    @Override
    public o_2 c() {
        return new l_2(0f, 0f);
    }

    @Override
    public void e(float value, int index) {
        if (index == 0) {
            this.a = value;
        } else if (index == 1) {
            this.b = value;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && ((l_2) o).a == this.a && ((l_2) o).b == this.b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a) * 31 + Float.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + this.a + ", v2 = " + this.b;
    }
}
