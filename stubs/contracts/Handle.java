/** Stands for a library interface that the merged app.agent.admin.ResourceHolder implements under the name contracts.Handle (stand-in: no caller uses the class through it, so it declares nothing). */
package contracts;

public interface Handle {
}
