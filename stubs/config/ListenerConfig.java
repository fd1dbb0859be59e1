/** Stands for the media3 object a player's ListenerSet is made with (stand-in: player.ListenerSet reads nothing from it). */
package config;

public class ListenerConfig {
}
