/** Stands for Compose's RowScope under the name foundation.ActionRowScope (a top app bar's actions row; stand-in: w.u1_2, the row scope the stand-in passes, implements it). */
package foundation;

public interface ActionRowScope extends w.t1_2 {
}
