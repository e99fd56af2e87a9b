// Replaces the Fuiou pay SDK's HTTP client (billing stand-in): with no payment server, every order
// query answers unpaid (order state "0").
package com.fuiou.pay.http;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.lib.httplibrary.okhttp.HttpResult;
import com.fuiou.pay.sdk.FUPayParamModel;

public final class FUPayHttpClient {
    private static final FUPayHttpClient INSTANCE = new FUPayHttpClient();

    public static FUPayHttpClient getInstance() {
        return INSTANCE;
    }

    public void queryOrder(FUPayParamModel model, HttpCallback<AllQueryRes> callback) {
        AllQueryRes res = new AllQueryRes();
        res.order_id = model.orderId;
        res.order_amt = String.valueOf(model.orderAmt);
        res.mchnt_cd = model.mchntCd;
        res.order_st = "0";
        callback.callBack(new HttpResult<>(true, res));
    }
}
