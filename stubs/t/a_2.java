/** Stands for a Compose (foundation/material3/animation) class under its short name t.a_2 (plain stand-in). */
package t;

public class a_2 {
    public a_2() {}
}
