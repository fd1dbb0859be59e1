/** Stands for app.runtime3.j4_2, an R8-renamed Compose class under an app package (plain stand-in marker type). */
package app.runtime3;

public class j4_2 {
    public j4_2() {
    }
}
