// Stand-in for Aliyun face verification (com.aliyun.aliyunface.api, not served): a verification's result;
// code 1000 means the face was verified.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
