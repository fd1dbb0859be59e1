/** Stands for Compose's ColorFilter / Paint under its short name (stand-in). */
package r1;

public class l_2 {
}
