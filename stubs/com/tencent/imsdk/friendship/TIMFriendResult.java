// Stand-in for Tencent IMSDK's TIMFriendResult (legacy TIM API): the outcome of a black list change for one user.
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;

    public TIMFriendResult(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
