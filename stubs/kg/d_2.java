/** Stands for kotlin-reflect's ClassData under the short name kg.d_2 (stand-in marker type). */
package kg;

public class d_2 {
    public d_2() {
    }
}
