/** Stands for Compose's BorderStroke under the name foundation.BorderStroke (stand-in; q.t_2, the one BorderStroke class, implements it). */
package foundation;

public interface BorderStroke {
}
