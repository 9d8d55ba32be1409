/*
 * Stand-in for Meituan Robust (hot-fix runtime, not served): on its own thread, runs the app's
 * PatchManipulate steps (fetchPatchList, ensurePatchExist, verifyPatch), then loads each patch
 * from its jar (the verified copy at getTempPath()): the class named by
 * patchesInfoImplClassFullName implements PatchesInfo and maps each patched class to the
 * ChangeQuickRedirect class in the jar that is set as its changeQuickRedirect. Reports through
 * RobustCallBack.
 */
package com.meituan.robust;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PatchExecutor extends Thread {
    /** What a patch jar's info class tells: patched class name to redirect class name. */
    public interface PatchesInfo {
        /**
         * Robust's own PatchesInfo is a separate interface whose getPatchedClassesInfo gives a
         * list of PatchedClassInfo; this one gives a map of class names.
         */
        Map<String, String> getPatchedClassesInfo();
    }

    private final Context context;
    private final PatchManipulate manipulate;
    private final RobustCallBack callBack;

    public PatchExecutor(Context context, PatchManipulate manipulate, RobustCallBack callBack) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manipulate = manipulate;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = manipulate.fetchPatchList(context);
            callBack.onPatchListFetched(patches != null, false, patches != null ? patches : Collections.<Patch>emptyList());
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean exists = manipulate.ensurePatchExist(patch);
                callBack.onPatchFetched(exists, false, patch);
                if (!exists) {
                    continue;
                }
                if (!manipulate.verifyPatch(context, patch)) {
                    callBack.logNotify("verifyPatch failed: " + patch.getName(), "PatchExecutor.run");
                    callBack.onPatchApplied(false, patch);
                    continue;
                }
                callBack.onPatchApplied(apply(patch), patch);
            }
        } catch (Throwable t) {
            callBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }

    private boolean apply(Patch patch) {
        File jar = new File(patch.getTempPath());
        if (!jar.isFile()) {
            callBack.logNotify("no patch file " + jar, "PatchExecutor.apply");
            return false;
        }
        try {
            ClassLoader app = PatchExecutor.class.getClassLoader();
            // Robust loads patches with a DexClassLoader; here a URLClassLoader reads the jar,
            // with the app's loader as parent.
            ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, app);
            PatchesInfo info = (PatchesInfo) loader.loadClass(patch.getPatchesInfoImplClassFullName())
                    .getDeclaredConstructor().newInstance();
            for (Map.Entry<String, String> entry : info.getPatchedClassesInfo().entrySet()) {
                Field field = app.loadClass(entry.getKey()).getDeclaredField("changeQuickRedirect");
                field.setAccessible(true);
                field.set(null, loader.loadClass(entry.getValue()).getDeclaredConstructor().newInstance());
            }
            return true;
        } catch (Throwable t) {
            callBack.exceptionNotify(t, "PatchExecutor.apply");
            return false;
        }
    }
}
