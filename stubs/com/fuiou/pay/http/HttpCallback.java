// Replaces the Fuiou pay SDK's HTTP callback (billing stand-in).
package com.fuiou.pay.http;

import com.fuiou.pay.lib.httplibrary.okhttp.HttpResult;

public interface HttpCallback<T> {
    void callBack(HttpResult<T> result);
}
