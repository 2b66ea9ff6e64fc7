// Stand-in for Hyphenate chat (com.hyphenate.chat): a user's profile.
package com.hyphenate.chat;

/**
 * Only nickname and avatar URL here; Hyphenate's type enum also has EMAIL, PHONE, GENDER, SIGN,
 * BIRTH and EXT.
 */
public class EMUserInfo {
    public enum EMUserInfoType { NICKNAME, AVATAR_URL }

    private String userId;
    private String nickname = "";
    private String avatarUrl = "";

    public EMUserInfo() {
    }

    EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
}
