/*
 * Singleton one-argument function that takes a File, passes it to DictionaryFiles.syncDirectory
 * and returns nd.a0_2.a; it describes itself to its base class as syncImagePromptTagDirectory on
 * DictionaryFiles.
 */
package app.chat3;

import java.io.File;

public final class SyncTagDirectoryFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
	public static final SyncTagDirectoryFunction INSTANCE = new SyncTagDirectoryFunction(1, DictionaryFiles.class, "syncImagePromptTagDirectory", "syncImagePromptTagDirectory(Ljava/io/File;)V", 1);
	
	public SyncTagDirectoryFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object c(final Object object) {
		final File file = (File)object;
		ee.l_2.i("p0", file);
		DictionaryFiles.syncDirectory(file);
		return nd.a0_2.a;
	}
}
