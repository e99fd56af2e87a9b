// Replaces the TopOn ad SDK's image download task base: start() fetches the url on the task pool
// the subclass enqueues to and hands the stream to writeToFile.
package com.anythink.core.common.res.image;

import com.anythink.core.common.task.pool.DownloadTask;

import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

public abstract class BaseImageTask {
    protected final String url;

    public BaseImageTask(String url) {
        this.url = url;
    }

    public abstract Map<String, String> getHeaders();

    public abstract void onStart();

    public abstract void onFinish();

    public abstract boolean writeToFile(InputStream inputStream);

    public abstract void enqueue(DownloadTask task);

    public abstract void addHeader(String key, String value);

    public void start() {
        onStart();
        enqueue(new DownloadTask() {
            @Override
            public void run() {
                try {
                    URLConnection connection = new java.net.URL(url).openConnection();
                    Map<String, String> headers = getHeaders();
                    if (headers != null) {
                        for (Map.Entry<String, String> h : headers.entrySet()) {
                            connection.setRequestProperty(h.getKey(), h.getValue());
                        }
                    }
                    try (InputStream in = connection.getInputStream()) {
                        writeToFile(in);
                    }
                } catch (java.io.IOException ignored) {
                    // a failed download leaves nothing in the cache
                } finally {
                    onFinish();
                }
            }
        });
    }
}
