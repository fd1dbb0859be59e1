/** Stands for Compose's SemanticsConfiguration under its short name (stand-in): a holds the properties. */
package r2;

public class o_2 {
    public l.m0_2 a;
}
