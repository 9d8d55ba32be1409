// Stand-in for Tencent IMSDK's TIMFriendshipManager (legacy TIM API): the black list, kept in memory on this machine; profiles carry the id only.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> blackList = new LinkedHashSet<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /**
     * forceUpdate is ignored; no cache or server stands behind these profiles.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<TIMUserProfile> profiles = new ArrayList<>();
        for (String id : identifiers) {
            profiles.add(new TIMUserProfile(id));
        }
        if (callback != null) {
            main.post(() -> callback.onSuccess(profiles));
        }
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        blackList.addAll(identifiers);
        // Every id comes back as done and onError is never called; the SDK answers per user from
        // the IM service and can fail.
        answer(identifiers, callback);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        blackList.removeAll(identifiers);
        answer(identifiers, callback);
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> callback) {
        List<TIMFriend> friends = new ArrayList<>();
        for (String id : blackList) {
            friends.add(new TIMFriend(id));
        }
        main.post(() -> callback.onSuccess(friends));
    }

    private void answer(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        List<TIMFriendResult> results = new ArrayList<>();
        for (String id : identifiers) {
            results.add(new TIMFriendResult(id));
        }
        main.post(() -> callback.onSuccess(results));
    }
}
