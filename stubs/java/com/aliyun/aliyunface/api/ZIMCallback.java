// Stand-in for Aliyun face verification (com.aliyun.aliyunface.api, not served): told the verification's result.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
