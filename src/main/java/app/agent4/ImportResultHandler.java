/*
 * Callback that receives a picked document reference. It either records an error on its
 * SkillManager or starts a DocumentImportTask for the document's value. Both kinds follow the same
 * path and differ only in the last DocumentImportTask argument, 0 or 1.
 */
package app.agent4;

import de.k_2;
import app.bridge2.SkillManager;
import dh.c0_2;
import k4.a_2;
import nd.a0_2;

public final class ImportResultHandler implements k_2 {

	public final int kind;

	public final SkillManager state;

	public ImportResultHandler(SkillManager skillManager, int kind) {
		this.kind = kind;
		this.state = skillManager;
	}

	@Override
	public final Object c(Object obj) {
		switch (kind) {
			case 0:
				DocumentRef doc = (DocumentRef) obj;
				String str = doc != null ? doc.value : null;
				SkillManager skillManager = state;
				// A null reference and a reference holding a null value both take this error
				// branch.
				if (str == null) {
					skillManager.setError("已取消导入");
				} else {
					c0_2.l((a_2) skillManager.delegate, null, null, new DocumentImportTask(skillManager, str, null, 0), 3);
				}
				return a0_2.a;
			default:
				DocumentRef doc2 = (DocumentRef) obj;
				String str2 = doc2 != null ? doc2.value : null;
				SkillManager skillManager2 = state;
				if (str2 == null) {
					skillManager2.setError("已取消导入");
				} else {
					c0_2.l((a_2) skillManager2.delegate, null, null, new DocumentImportTask(skillManager2, str2, null, 1), 3);
				}
				return a0_2.a;
		}
	}

	/** Hands the picked document (null when nothing was picked) on, as invoking this handler does. */
	public final void onResult(Object result) {
		c(result);
	}
}
