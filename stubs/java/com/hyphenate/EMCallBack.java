// Stand-in for Hyphenate chat (com.hyphenate, served but needs native code and the vendor's server):
// told how a call ended.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
