/** Stands for a Compose (foundation/material3/animation) class under its short name s.m0_2 (plain stand-in). */
package s;

public class m0_2 {
    public m0_2(Object p0) {}
    public Object c;
    public Object b;
}
