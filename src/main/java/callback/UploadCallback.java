/*
 * Callback reporting an upload's typed result, or an error message instead.
 */
package callback;

public interface UploadCallback<T> {
    void onUploadSuccess(T result);

    void onUploadError(String message);
}
