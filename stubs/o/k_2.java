/** Stands for Compose's AnimationVector1D under its short name o.k_2 (stand-in). */
package o;

public class k_2 extends o_2 {
    public float a;

    public k_2(float value) {
        this.a = value;
    }

    @Override
    public float a(int index) {
        return index == 0 ? this.a : 0f;
    }

    @Override
    public int b() {
        return 1;
    }

    @Override
    public o_2 c() {
        return new k_2(0f);
    }

    @Override
    public void e(float value, int index) {
        if (index == 0) {
            this.a = value;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a == this.a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + this.a;
    }
}
