/** Stands for Compose's ScrollCaptureCandidate under its short name (stand-in). */
package q2;

public class h_2 {
}
