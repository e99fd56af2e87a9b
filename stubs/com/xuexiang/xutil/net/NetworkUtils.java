// Replaces XUtil's NetworkUtils (com.github.xuexiangjys:XUtil, not served): network state and a blocking download.
package com.xuexiang.xutil.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.xuexiang.xutil.XUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkUtils {
    private static final OkHttpClient client =
            new OkHttpClient.Builder().addInterceptor(new standin.server.HostRewriteInterceptor()).build();

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) XUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Downloads url into savePath/fileName, creating the folder; throws IOException on an HTTP or I/O error. */
    public static void downLoadFileByUrl(String url, String fileName, String savePath) throws IOException {
        File dir = new File(savePath);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + savePath);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code() + " for " + url);
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            }
        }
    }
}
