/** Stands for Compose's FlowRowScope under its short name w.m0_2 (stand-in). */
package w;

public interface m0_2 extends t1_2, layout.FlowScope {
}
