/** Stands for Compose's Painter under the name graphics.ImagePainter (stand-in; v1.b_2, every painter of the stand-in, implements it). */
package graphics;

public interface ImagePainter {
}
