/*
 * Process-wide store of extra headers keyed by image url. The single INSTANCE holds a concurrent
 * map, and addHeader appends to that url's list, creating the list the first time the url is seen.
 */
package com.anythink.basead.image;

import com.anythink.basead.model.HeaderPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the request headers added for each image url.
 */
public final class ImageRequestManager {
    private static final ImageRequestManager INSTANCE = new ImageRequestManager();

    private final Map<String, List<HeaderPair>> headers = new ConcurrentHashMap<>();

    public static ImageRequestManager getInstance() {
        return INSTANCE;
    }

    public void addHeader(String url, HeaderPair header) {
        // Headers accumulate: adding the same pair twice for one url keeps both entries.
        headers.computeIfAbsent(url, k -> new ArrayList<>()).add(header);
    }
}
