/** Stands for Compose's Placeholder under its short name (stand-in). */
package u2;

public class m_2 {
}
