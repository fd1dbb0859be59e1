/** Stands for media3's FormatHolder under its R8 name (stand-in: what a SampleStream's readData fills; no caller reads its members). */
package app.agent.admin;

public final class f0_2 {
}
