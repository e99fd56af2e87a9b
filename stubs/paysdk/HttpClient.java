// Replaces the CCB (bank) pay SDK's HTTP client, which is not served. Stand-in: no bank server is reached;
// every request fails, so a payment never goes through.
package paysdk;

import java.io.IOException;

public final class HttpClient {
    public interface HttpCallback {
        void onSuccess(String response);

        void onFailure(Exception e);
    }

    public static void post(String url, String params, HttpCallback callback) {
        callback.onFailure(new IOException("No pay server: " + url));
    }
}
