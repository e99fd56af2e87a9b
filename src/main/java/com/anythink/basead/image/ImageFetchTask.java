/*
 * Downloads an image by URL, saves the fetched stream to the shared resource disk cache under that
 * URL, runs its download task through the shared task manager, and records headers with the image
 * request manager, keyed by URL.
 */
package com.anythink.basead.image;

import com.anythink.basead.model.HeaderPair;
import com.anythink.basead.resource.ResourceDiskCache;
import com.anythink.core.common.res.image.BaseImageTask;
import com.anythink.core.common.task.pool.DownloadTask;
import com.anythink.core.common.task.pool.TaskManager;

import java.io.InputStream;
import java.util.Map;

public final class ImageFetchTask extends BaseImageTask {
    private final String tag = ImageFetchTask.class.getSimpleName();

    public ImageFetchTask(String url) {
        super(url);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Always returns null; headers added through addHeader go to ImageRequestManager instead
        // of this map.
        return null;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final boolean writeToFile(InputStream inputStream) {
        ResourceDiskCache.getInstance();
        // The save result is returned directly as this write's success flag.
        return ResourceDiskCache.save(url, inputStream, 3);
    }

    @Override
    public final void enqueue(DownloadTask sCDownloadTask) {
        TaskManager.getInstance().run(sCDownloadTask, 5);
    }

    @Override
    public final void addHeader(String key, String value) {
        // The header is stored against this task's URL.
        ImageRequestManager.getInstance().addHeader(url, HeaderPair.create(key, value));
    }
}
