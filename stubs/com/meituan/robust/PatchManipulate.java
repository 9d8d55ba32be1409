/*
 * Stand-in for Meituan Robust (hot-fix runtime, not served): the app's own steps that
 * PatchExecutor runs: list the patches, make sure each is on disk, verify it.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {
    public abstract List<Patch> fetchPatchList(Context context);

    public abstract boolean ensurePatchExist(Patch patch);

    public abstract boolean verifyPatch(Context context, Patch patch);
}
