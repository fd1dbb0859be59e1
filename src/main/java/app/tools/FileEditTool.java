package app.tools;

import app.agent2.CommandContinuation;
import agent.AgentGateway;
import agent.Tool;
import agent.ToolCommand;
import agent.ToolContext;
import agent.ToolDescriptor;
import app.immutable.ModelUtils;

/**
 * This tool reports the write-file descriptor, taken once at construction.
 */
public final class FileEditTool implements Tool {
   /**
    * This means exactly 64 lowercase hex characters; uppercase digits or a different length do not
    * match.
    */
   public static final ah.o_2 HASH_PATTERN = new ah.o_2("^[0-9a-f]{64}$");
   /** The same pattern under the name the write tools read it by. */
   public static final ah.o_2 SHA256_PATTERN = HASH_PATTERN;
   public final AgentGateway filePort;
   public final ToolDescriptor descriptor;

   public FileEditTool(AgentGateway filePort) {
      ee.l_2.i("filePort", filePort);
      this.filePort = filePort;
      // Reads the descriptor holder before taking this tool's descriptor; the value is not used.
      ToolDescriptor listFiles = ManifestDependency.listFilesDescriptor;
      this.descriptor = ManifestDependency.writeFileDescriptor;
   }

   @Override
   public ToolDescriptor descriptor() {
      return this.descriptor;
   }

   @Override
   public Object execute(ToolCommand command, ToolContext context, sd.d_2 continuation) {
      CommandContinuation block = new CommandContinuation(command, this, context, null, 8);
      // Whatever runTool returns is passed straight back, including a suspension result.
      return ModelUtils.runTool(command, this.descriptor, context, false, block, continuation);
   }
}
