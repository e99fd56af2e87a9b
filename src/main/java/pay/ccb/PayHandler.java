/*
 * Drives a payment request. start checks the activity and the merchant string, cuts off any URL
 * prefix up to the first '?', and posts an SDKWL1 request built from what remains. parseResponse
 * reads the JSON reply and calls onAppPay when the app channel is enabled and carries a URL,
 * otherwise it calls onH5Pay when the H5 channel is enabled, so the app channel wins when both are
 * enabled. Every failure goes through showError, which closes the loading dialog and hands a code
 * and a message to the PaySdk singleton. A subclass must set activity and merchantParams before
 * start is called.
 */
package pay.ccb;

import android.app.Activity;
import android.text.TextUtils;

import paysdk.HttpClient;
import paysdk.Logger;
import paysdk.PaySdk;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 建行支付处理抽象基类。
 * <p>
 * 负责发起 SDKWL1 请求 → 解析返回的 APP/H5 支付地址 → 转发给子类。
 * APP 支付优先于 H5 支付。
 */
public abstract class PayHandler {
    public Activity activity;
    public String merchantParams;

    public void start() {
        resetSdk();
        if (checkParams()) {
            int index = merchantParams.indexOf("?");
            if (merchantParams.startsWith("http") && -1 != index) {
                merchantParams = merchantParams.substring(index + 1);
            }
            Logger.log("---sdk params---", merchantParams);
            requestPay();
        }
    }

    public void resetSdk() {
        PaySdk.getInstance().reset();
    }

    /**
     * Both hooks do nothing by default, and subclasses override the channel they handle.
     * parseResponse calls a hook only with a non-empty URL.
     */
    public void onAppPay(String url) {
    }

    public void onH5Pay(String url) {
    }

    public String getServletParams() {
        return "SERVLET_NAME=B2CMainPlat_00&CCB_IBSVersion=V6";
    }

    /**
     * A null activity reports an error but still falls through to the merchant check, so a null
     * activity together with an empty merchant string produces two error notifications.
     */
    public final boolean checkParams() {
        boolean canCheck = true;
        if (this.activity == null) {
            showError("-1", "请传入当前Activity");
            canCheck = false;
        }
        if (!TextUtils.isEmpty(this.merchantParams)) {
            return canCheck;
        }
        showError("-1", "商户串不能为空");
        return false;
    }

    public final void parseResponse(String response) {
        // A missing key, a non-boolean enable flag or text that is not JSON all throw, and each
        // lands in the catch block with the SDKWL1 reference message.
        try {
            JSONObject json = new JSONObject(response);
            if (PaySdk.getInstance().isSuccess(json)) {
                JSONObject appUrl = json.getJSONObject("APPURL");
                boolean appEnabled = appUrl.getBoolean("enable");
                boolean h5Enabled = json.getJSONObject("H5URL").getBoolean("enable");
                if (appEnabled) {
                    String appPayUrl = appUrl.getString("CCBMB");
                    if (TextUtils.isEmpty(appPayUrl)) {
                        showError("-1", "支付失败，请重试。");
                    } else {
                        onAppPay(appPayUrl);
                    }
                } else if (h5Enabled) {
                    String h5PayUrl = json.getString("H5PAY");
                    if (TextUtils.isEmpty(h5PayUrl)) {
                        showError("-1", "支付失败，请重试。");
                    } else {
                        onH5Pay(h5PayUrl);
                    }
                } else {
                    showError("-1", "暂不支持APP和H5支付方式。");
                }
            } else {
                // On a failure reply, the server's own code and message are passed through
                // unchanged.
                showError(json.getString("ERRCODE"), json.getString("ERRMSG"));
            }
        } catch (Exception e) {
            Logger.log("---解析SDKWL1结果异常---", e.getMessage());
            showError("-1", "支付失败，请重试。参考码：SDKWL1");
        }
    }

    /**
     * 向服务器提交 SDKWL1 请求，并把返回结果交给 parseResponse 解析。
     */
    public final void requestPay() {
        String encode;
        String paramValue = PaySdk.getInstance().getParamValue(this.merchantParams, "epccGwMsg=");
        // An empty epccGwMsg value is passed on as it is. If UTF-8 encoding throws, the raw value
        // is sent rather than aborting the request.
        if (TextUtils.isEmpty(paramValue)) {
            encode = paramValue;
        } else {
            try {
                encode = URLEncoder.encode(paramValue, "UTF-8");
            } catch (Exception e) {
                Logger.log("---URLEncoder Exception---", e.getMessage());
                encode = paramValue;
            }
        }
        String payChannel = "APP,H5";
        // THIRDAPPINFO is copied from the merchant string without encoding, unlike epccGwMsg.
        String params = getServletParams() + "&TXCODE=SDKWL1&payChannel=" + payChannel + "&THIRDAPPINFO=" + PaySdk.getInstance().getParamValue(this.merchantParams, "THIRDAPPINFO=") + "&epccGwMsg=" + encode;
        Logger.log("---SDKWL1请求参数---", "https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_13?" + params);
        // URL：https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_13
        HttpClient.post("https://ibsbjstar.ccb.com.cn/CCBIS/B2CMainPlat_13", params, new HttpClient.HttpCallback() {

            @Override // paysdk.HttpClient.HttpCallback
            public void onSuccess(String response) {
                Logger.log("---SDKWL1请求结果---", response);
                // An empty body counts as a failure, so parseResponse only ever receives non-empty
                // text.
                if (TextUtils.isEmpty(response)) {
                    PayHandler.this.showError("-1", "支付失败，请重试。参考码：SDKWL1");
                } else {
                    PayHandler.this.parseResponse(response);
                }
            }

            @Override // paysdk.HttpClient.HttpCallback
            public void onFailure(Exception exc) {
                Logger.log("---SDKWL1请求异常---", exc.getMessage());
                PayHandler.this.showError("-1", "支付失败，请重试。参考码：SDKWL1");
            }
        });
    }

    public void dismissDialog() {
        PaySdk.getInstance().dismissLoading();
    }

    /**
     * dismissDialog runs first, so the loading indicator is closed before the result is delivered.
     */
    public void showError(String code, String message) {
        dismissDialog();
        PaySdk sdk = PaySdk.getInstance();
        sdk.notifyResult(sdk.buildResult(code, message));
    }

    /**
     * Returns true when the package manager gives a launch intent for the package; it requires a
     * non-null activity.
     */
    public final boolean isAppInstalled(String packageName) {
        return this.activity.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }
}
