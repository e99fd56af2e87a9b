// Replaces the maker's app parameters interface (one interface for the former IAhzyParamsProvider too).
package com.welsalia.common;

public interface AhzyParamsProvider {
    boolean isDebug();

    String getAppKey();

    int getVersionCode();
}
