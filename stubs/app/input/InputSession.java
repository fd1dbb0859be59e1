/** Stands for Compose's TextInputSession under the name app.input.InputSession (extends z2.z_2, the class). */
package app.input;

public class InputSession extends z2.z_2 {
    public InputSession(z2.w_2 service, z2.q_2 platformService) {
        super(service, platformService);
    }
}
