/** Stands for app.animation.s3_2, an R8-renamed Compose value under an app package (plain stand-in: four values). */
package app.animation;

public class s3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public s3_2() {
    }
}
