// Replaces the Fuiou pay SDK's HTTP result: whether the request succeeded, and its parsed body.
package com.fuiou.pay.lib.httplibrary.okhttp;

public class HttpResult<T> {
    public final boolean success;
    public final T data;

    public HttpResult(boolean success, T data) {
        this.success = success;
        this.data = data;
    }
}
