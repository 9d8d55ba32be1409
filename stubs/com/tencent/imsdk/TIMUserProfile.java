// Stand-in for Tencent IMSDK's TIMUserProfile (legacy TIM API): no profile service runs here, so a user has an id and no nickname.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;

    public TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return "";
    }
}
