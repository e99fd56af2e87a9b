// Replaces the Fuiou pay SDK's order state text (billing stand-in).
package com.fuiou.pay.utils;

public final class AllPayHelp {
    public static String getAllQueryOrderStDes(String orderSt) {
        return "1".equals(orderSt) ? "支付成功" : "订单未支付（状态 " + orderSt + "）";
    }
}
