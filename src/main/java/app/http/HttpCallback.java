/*
 * Defines the callback for one HTTP request. Subclasses turn the raw Response into T in
 * parseResponse and receive it in onResponse, or receive a failure in onError. onStart, onRequest
 * and onProgress are empty hooks to override.
 */
package app.http;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpCallback<T> {

    public void onStart(int id) {
    }

    /**
     * 解析原始response返回的结果
     */
    public abstract T parseResponse(Response response, int id) throws Exception;


    /**
     * 如果对Response有额外的验证，可以在这里中验证
     */
    public boolean checkResponse(Response response, int id) {
        // isSuccessful holds only for status codes 200 to 299; override this to reject more
        // responses.
        return response.isSuccessful();
    }

    /**
     * 进度回调
     */
    public void onProgress(float progress, long total, int id) {
    }

    public void onRequest(Request request, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * 默认的回调，里面实现为空
     */
    public static HttpCallback NO_OP = new HttpCallback() {

        @Override
        public Object parseResponse(Response response, int id) throws Exception {
            // Reads nothing from the response, so the body is left untouched.
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Object response, int id) {
        }
    };

}
