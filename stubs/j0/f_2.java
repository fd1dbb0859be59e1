/** Stands for a Compose (foundation/material3/animation) class under its short name j0.f_2 (plain stand-in). */
package j0;

public class f_2 {
    public static androidx.compose.runtime.w_2 a;
    public f_2() {}
}
