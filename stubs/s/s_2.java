/** Stands for a Compose (foundation) gesture scope under its short name s.s_2 (plain stand-in: no members are called). */
package s;

public interface s_2 {
}
