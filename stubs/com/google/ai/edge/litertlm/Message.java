/** Stands for com.google.ai.edge.litertlm.Message (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.ai.edge.litertlm;

public class Message {
}
