/** Stands for a Compose (foundation/material3/animation) class under its short name s0.s3_2 (plain stand-in). */
package s0;

public class s3_2 {
    public s3_2(Object p0, Object p1, Object p2, Object p3) {}
}
