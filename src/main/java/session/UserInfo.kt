package session

/** The signed-in user, as the base pages see it: present or not. */
interface UserInfo
