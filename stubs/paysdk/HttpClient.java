// Replaces the CCB (bank) pay SDK's HTTP client, which is not served. The bank's gateway is a billing service:
// the form is posted only to the stand-in server (system property scanner.api.base, same path), which answers
// unpaid; without it the request fails. The bank is never called. The answer comes back on the main thread.
package paysdk;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import standin.server.ApiServer;
import standin.server.HostRewriteInterceptor;

public final class HttpClient {
    public interface HttpCallback {
        void onSuccess(String response);

        void onFailure(Exception e);
    }

    public static void post(String url, String params, HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (System.getProperty(ApiServer.BASE_PROPERTY) == null) {
            main.post(() -> callback.onFailure(new IOException("No pay server: " + url)));
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(HostRewriteInterceptor.rewrite(url)).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(params.getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = c.getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    main.post(() -> callback.onSuccess(body));
                }
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }
}
