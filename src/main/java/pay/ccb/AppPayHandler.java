/*
 * Builds a payment handler from an activity, a listener and a URL, then hands a payment URL to an
 * external app. The builder collects the three values. The constructor stores the URL as the
 * merchant string and keeps the activity on the base class, and it also puts the activity and the
 * listener into the PaySdk singleton. Once the base class has resolved an app payment URL,
 * onAppPay asks the package manager whether any activity can view that URL, and then either
 * launches it or reports an error. onH5Pay only closes the loading dialog.
 */
package pay.ccb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import callback.PayListener;
import paysdk.Logger;
import paysdk.PaySdk;

import java.util.List;

/**
 * 建行 APP 支付处理实现（建行手机银行 APP）。
 * <p>
 * 收到 APP URL 后，通过 Intent.ACTION_VIEW 跳转建行 APP 完成支付。
 */
public class AppPayHandler extends PayHandler {
    /**
     * 建行 APP 支付请求构建器。
     */
    public static class PayRequestBuilder {
        public Activity activity;
        public PayListener listener;
        public String url;

        /**
         * The listener starts as null, and build never validates any field, so a missing activity
         * or URL is reported later by checkParams in the base class.
         */
        public PayRequestBuilder() {
            this.listener = null;
        }

        public static PayListener getListener(PayRequestBuilder payRequestBuilder) {
            return payRequestBuilder.listener;
        }

        public static Activity getActivity(PayRequestBuilder payRequestBuilder) {
            return payRequestBuilder.activity;
        }

        public static String getUrl(PayRequestBuilder payRequestBuilder) {
            return payRequestBuilder.url;
        }

        public PayHandler build() {
            return new AppPayHandler(this);
        }

        public PayRequestBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public PayRequestBuilder setListener(PayListener listener) {
            this.listener = listener;
            return this;
        }

        public PayRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public AppPayHandler(PayRequestBuilder payRequestBuilder) {
        this.merchantParams = PayRequestBuilder.getUrl(payRequestBuilder);
        this.activity = PayRequestBuilder.getActivity(payRequestBuilder);
        // The listener is not kept on the handler; it is stored only in the shared PaySdk map.
        PaySdk.getInstance().put("activity", PayRequestBuilder.getActivity(payRequestBuilder));
        PaySdk.getInstance().put("listener", PayRequestBuilder.getListener(payRequestBuilder));
    }

    /**
     * 处理 APP 支付请求：跳转建行手机银行 APP。
     */
    @Override // pay.ccb.PayHandler
    public void onAppPay(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(268435456);
            intent.addCategory("android.intent.category.DEFAULT");
            // An empty list means nothing on the device can view the URL, so the app is treated as
            // not installed and an error is reported instead of starting the intent.
            List<ResolveInfo> queryIntentActivities = this.activity.getPackageManager().queryIntentActivities(intent, 0);
            boolean installed = false;
            Logger.log("---jumpAppPay 是否安装了建行APP---", "" + !queryIntentActivities.isEmpty());
            if (!queryIntentActivities.isEmpty()) {
                installed = true;
            }
            if (installed) {
                // The loading dialog is closed before control leaves for the other app.
                dismissDialog();
                this.activity.startActivity(intent);
                return;
            }
            showError("-1", "请确认是否安装了建行手机银行APP。");
        } catch (Exception e) {
            Logger.log("---跳转手机银行APP有误---", e.getMessage());
            showError("-1", "支付失败，请重试。");
        }
    }

    /**
     * H5 支付：仅关闭加载框。
     */
    @Override // pay.ccb.PayHandler
    public void onH5Pay(String url) {
        try {
            dismissDialog();
        } catch (Exception e) {
            Logger.log("---请按文档注册RailwayH5PayActivity---", e.getMessage());
        }
    }
}
