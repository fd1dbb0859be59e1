/** Stands for k4.AppStorage (stand-in: members as the code names them; behaviour not reproduced). */
package k4;

public class AppStorage {
}
