// Stand-in for Hyphenate chat (com.hyphenate.chat): profiles, kept on the in-JVM server (see EMClient).
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every callback here runs on the caller's thread before the method returns. Hyphenate answers
 * after a request to its server, on a thread of its own, so code that works against this stub may
 * rely on an order the real SDK does not give.
 */
public class EMUserInfoManager {
    EMUserInfoManager() {
    }

    /** Saves the signed-in user's nickname and avatar; answers the saved profile as JSON. */
    public void updateOwnInfo(EMUserInfo info, EMValueCallBack<String> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMUserInfo saved = EMClient.userInfos.get(user);
        saved.setNickname(info.getNickname());
        saved.setAvatarUrl(info.getAvatarUrl());
        try {
            callback.onSuccess(new JSONObject().put("nickname", saved.getNickname())
                    .put("avatarurl", saved.getAvatarUrl()).toString());
        } catch (JSONException e) {
            callback.onError(1, e.getMessage());
        }
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        fetchUserInfoByAttribute(userIds, EMUserInfo.EMUserInfoType.values(), callback);
    }

    /** The profiles of the users that exist, with only the asked attributes filled. */
    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] attributes,
                                         EMValueCallBack<Map<String, EMUserInfo>> callback) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        List<EMUserInfo.EMUserInfoType> asked = Arrays.asList(attributes);
        Map<String, EMUserInfo> found = new HashMap<>();
        for (String id : userIds) {
            EMUserInfo saved = EMClient.userInfos.get(id);
            if (saved == null) continue;
            EMUserInfo info = new EMUserInfo(id);
            if (asked.contains(EMUserInfo.EMUserInfoType.NICKNAME)) info.setNickname(saved.getNickname());
            if (asked.contains(EMUserInfo.EMUserInfoType.AVATAR_URL)) info.setAvatarUrl(saved.getAvatarUrl());
            found.put(id, info);
        }
        callback.onSuccess(found);
    }
}
