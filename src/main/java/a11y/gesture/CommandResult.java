/*
 * Holds one Action as the successful CommandOutcome, the counterpart of RejectedCommand, with
 * equality, hashing and text all taken from that single command field.
 */
package a11y.gesture;

public final class CommandResult implements CommandOutcome {

    public final Action command;

    public CommandResult( Action action) { 
    
        this.command = action;
        
    }
    
    
    @Override
    public  final boolean equals( Object obj) { 
    
        if (this ==  obj) return true;
        if (!(obj instanceof CommandResult)) return false;
         CommandResult other = (CommandResult) obj;
        // The same-reference and type checks come first, so only another CommandResult reaches the
        // field comparison made through ee.l_2.e.
        if (!ee.l_2.e( this.command,  other.command)) return false;
        
        return true;
        
    }
    
    
    @Override
    public  final int hashCode() { 
        // hashCode is called on command directly, so a null command makes this throw even though
        // the constructor accepts it.
        return this.command.hashCode();
    }
    
    
    @Override
    public  final String toString() { 
        return "Command(command=" + this.command + ")";
    }
}
