/** Stands for emoji2's EmojiCompat.MetadataRepoLoader under its short name (a = load(callback); app.prefs.WorkScheduler implements it). */
package b4;

public interface j_2 {
    /** load(loaderCallback). */
    void a(app.inference.l7_2 callback);
}
