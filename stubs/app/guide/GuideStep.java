/** Stands for a Compose content scope under the name app.guide.GuideStep (stand-in interface: app.util.ComposableLambda's default kind hands it to its content as the receiver; no member is read and no caller builds that kind). */
package app.guide;

public interface GuideStep {
}
