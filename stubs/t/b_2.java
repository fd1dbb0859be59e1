/** Stands for a Compose (foundation/material3/animation) class under its short name t.b_2 (plain stand-in). */
package t;

public interface b_2 {
    Object C(float p0);
    Object D(float p0, float p1);
    Object a(Object p0, Object p1, int p2);
    Object b();
    Object c(Object p0, Object p1, Object p2, Object p3, Object p4);
    Object d();
    Object e(long p0);
    Object f(Object p0, Object p1, int p2);
    Object g(Object p0, int p1);
    Object j();
    Object k(Object p0);
    Object r(float p0, long p1);
    Object v(float p0, float p1, long p2);
}
