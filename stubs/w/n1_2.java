/** Stands for Compose's PaddingValuesImpl under its short name w.n1_2 (stand-in): PaddingValues(start, top, end, bottom) in dp. */
package w;

public class n1_2 implements androidx.compose.foundation.layout.PaddingValues, app.layout.ContentPadding, app.layout.FixedPadding, layout.ButtonColorsHolder {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public n1_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public float start() {
        return this.a;
    }

    @Override
    public float top() {
        return this.b;
    }

    @Override
    public float end() {
        return this.c;
    }

    @Override
    public float bottom() {
        return this.d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof n1_2)) {
            return false;
        }
        n1_2 other = (n1_2) o;
        return Float.compare(this.a, other.a) == 0 && Float.compare(this.b, other.b) == 0
                && Float.compare(this.c, other.c) == 0 && Float.compare(this.d, other.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + this.a + ".dp, top=" + this.b + ".dp, end=" + this.c + ".dp, bottom=" + this.d + ".dp)";
    }
}
