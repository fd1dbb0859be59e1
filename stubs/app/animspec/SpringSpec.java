/** Stands for Compose's SpringSpec under the name app.animspec.SpringSpec (extends the stand-in o.q0: damping ratio, stiffness, visibility threshold). */
package app.animspec;

public class SpringSpec extends o.q0 {
    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
