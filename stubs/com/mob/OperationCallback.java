// Stand-in for MobSDK's OperationCallback (not served): the result of one MobSDK operation.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
