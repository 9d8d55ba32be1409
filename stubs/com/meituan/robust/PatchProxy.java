/*
 * Stand-in for Meituan Robust (hot-fix runtime, not served): hands a method call to the class's
 * changeQuickRedirect when one is set and takes it; otherwise reports "not supported", so the
 * original body runs.
 */
package com.meituan.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object receiver, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (redirect == null) {
            return result;
        }
        String key = methodNumber + (isStatic ? ":static" : ":" + receiver.getClass().getName());
        Object[] withReceiver = new Object[args.length + 1];
        System.arraycopy(args, 0, withReceiver, 0, args.length);
        withReceiver[args.length] = isStatic ? null : receiver;
        if (redirect.isSupport(key, withReceiver)) {
            result.isSupported = true;
            result.result = redirect.accessDispatch(key, withReceiver);
        }
        return result;
    }
}
