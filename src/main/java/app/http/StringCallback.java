/*
 * Parses a response as its whole body, decoded into a single String.
 */
package app.http;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends HttpCallback<String> {

    @Override
    public String parseResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
