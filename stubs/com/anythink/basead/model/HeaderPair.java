// Replaces the TopOn ad SDK's HTTP header pair.
package com.anythink.basead.model;

public final class HeaderPair {
    public final String key;
    public final String value;

    private HeaderPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static HeaderPair create(String key, String value) {
        return new HeaderPair(key, value);
    }
}
