/** Stands for Compose foundation's nested scroll dispatch scope under the name gestures.ScrollSession (stand-in): logic is the ScrollingLogic it scrolls with. */
package gestures;

public class ScrollSession {
    public ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) {
        this.logic = logic;
    }
}
