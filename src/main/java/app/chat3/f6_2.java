package app.chat3;

import android.graphics.Bitmap;

/** A tile's image, loaded (see g6_2). */
public final class f6_2 extends g6_2 {
    public final Bitmap a;

    public f6_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof f6_2 && this.a.equals(((f6_2) other).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(bitmap=" + this.a + ")";
    }
}
