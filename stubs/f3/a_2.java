/** Stands for Compose's BaselineShift under its short name (stand-in). */
package f3;

public class a_2 {
}
