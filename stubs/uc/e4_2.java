/** Stands for Compose's EditProcessor under its short name (stand-in). */
package uc;

public class e4_2 {
}
