/** Stands for Compose's AnimationSpec under the code's name app.dsh.AnimationSpec (extends the stand-in o.v_2: animations jump to their end). */
package app.dsh;

public interface AnimationSpec extends o.v_2 {
}
