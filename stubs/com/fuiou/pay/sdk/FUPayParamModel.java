// Replaces the Fuiou pay SDK's order parameters (billing stand-in).
package com.fuiou.pay.sdk;

public class FUPayParamModel {
    public String orderId;
    public long orderAmt;
    public String mchntCd;
}
