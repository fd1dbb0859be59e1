package app.download;

/** What evaluating a console command gives: refused with a reason (DeniedResult) or to run (the active probe request). */
public interface ActionResult {
}
