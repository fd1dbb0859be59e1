/** Stands for Compose's PasswordVisualTransformation (stand-in: a VisualTransformation, z2.c0_2; a text field's menu offers no cut or copy under it). */
package input;

public class PasswordTransformation implements z2.c0_2 {
}
