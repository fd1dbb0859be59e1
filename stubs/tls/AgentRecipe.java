/** Stands for the algorithm set supportsRecipe checks (Bouncy Castle TLS) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tls;

public interface AgentRecipe {
}
