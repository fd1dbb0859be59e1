/** Stands for Compose's DrawScope under the name drawing.DrawReceiver (the receiver of a progress indicator's draw block; extends t1.DrawScope, stand-in: draws nothing). */
package drawing;

public interface DrawReceiver extends t1.DrawScope {
}
