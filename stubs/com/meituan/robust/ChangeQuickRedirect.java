/*
 * Stand-in for Meituan Robust (hot-fix runtime, not served): the redirect that a loaded patch
 * sets on a class's changeQuickRedirect field.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(String methodKey, Object[] args);

    Object accessDispatch(String methodKey, Object[] args);
}
