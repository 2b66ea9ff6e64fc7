// Stand-in for Hyphenate chat (com.hyphenate): told a call's value or its error.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
