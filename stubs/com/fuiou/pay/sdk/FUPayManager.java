// Replaces the Fuiou pay SDK's manager (billing stand-in): holds the current order's parameters.
package com.fuiou.pay.sdk;

public final class FUPayManager {
    private static final FUPayManager INSTANCE = new FUPayManager();
    private final FUPayParamModel payModel = new FUPayParamModel();

    public static FUPayManager getInstance() {
        return INSTANCE;
    }

    public FUPayParamModel getPayModel() {
        return payModel;
    }
}
