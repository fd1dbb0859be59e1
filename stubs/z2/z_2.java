/** Stands for Compose's TextInputSession under its short name (stand-in; app.input.InputSession is its other name): the input service that opened it and the platform service it talks to. */
package z2;

public class z_2 {
    public final w_2 service;
    public final q_2 platformService;

    public z_2(w_2 service, q_2 platformService) {
        this.service = service;
        this.platformService = platformService;
    }

    /** updateState(oldValue, newValue): the stand-in's EditText already holds the value, so nothing is sent. */
    public void a(Object oldValue, v_2 newValue) {
    }
}
