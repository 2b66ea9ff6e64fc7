// Stand-in for Hyphenate chat (com.hyphenate.chat, served but needs native code and the vendor's
// server). The server is kept inside the JVM: the accounts a test or run makes with createAccount,
// their profiles and their conversations. One client signs in at a time, as on a phone.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_ALREADY_EXIST = 203;
    static final int USER_NOT_FOUND = 204;

    private static final EMClient instance = new EMClient();
    static final Map<String, String> passwords = new HashMap<>();
    static final Map<String, EMUserInfo> userInfos = new HashMap<>();
    /** Each user's conversations, by the other party's name. */
    static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void createAccount(String username, String password) throws HyphenateException {
        if (passwords.containsKey(username)) throw new HyphenateException(USER_ALREADY_EXIST, "User already exist");
        passwords.put(username, password);
        userInfos.put(username, new EMUserInfo(username));
        conversations.put(username, new HashMap<>());
    }

    public void login(String username, String password, EMCallBack callback) {
        if (currentUser != null) {
            callback.onError(USER_ALREADY_LOGIN, "The user is already logged in");
        } else if (!passwords.containsKey(username)) {
            callback.onError(USER_NOT_FOUND, "User dosn't exist");
        } else if (!passwords.get(username).equals(password)) {
            callback.onError(USER_AUTHENTICATION_FAILED, "invalid password");
        } else {
            currentUser = username;
            callback.onSuccess();
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
