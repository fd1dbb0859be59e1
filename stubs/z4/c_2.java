/** Stands for z4.c_2, an R8-renamed scroll callback interface of a library (stand-in: members as the code implements them). */
package z4;

public interface c_2 {
    boolean next();

    void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onScrollLimit(int scrollX, int scrollY, int axis, boolean clamped);
}
