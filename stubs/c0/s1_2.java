/** Stands for a Compose (foundation/material3/animation) class under its short name c0.s1_2 (plain stand-in). */
package c0;

public class s1_2 {
    public Object a;
    public Object b;
    public z2.v_2 c;
    public boolean d;
    public Object e;
    public n0.t1_2 f;
    public Object g;
    public c0.m2 h;
    public c0.r0_2 i;
    public Object j;
    public Object k;
    public Object l;
    public s1_2() {}
    public Object a(Object p0) { return null; }
}
