// Replaces the CCB (bank) pay SDK's state holder, which is not served: keeps the activity and listener of the
// current payment, reads merchant parameters and passes the result to the listener.
package paysdk;

import callback.PayListener;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaySdk {
    private static final PaySdk INSTANCE = new PaySdk();
    private final Map<String, Object> values = new HashMap<>();

    public static PaySdk getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /** The stand-in keeps no state of an earlier payment. */
    public void reset() {
    }

    public boolean isSuccess(JSONObject json) {
        return "true".equalsIgnoreCase(json.optString("SUCCESS"));
    }

    /** The value after [name] (e.g. "THIRDAPPINFO=") in the merchant parameter string, "" when absent. */
    public String getParamValue(String params, String name) {
        int start = params.indexOf(name);
        if (start < 0) return "";
        start += name.length();
        int end = params.indexOf('&', start);
        return end < 0 ? params.substring(start) : params.substring(start, end);
    }

    /** No loading dialog is shown by this stand-in. */
    public void dismissLoading() {
    }

    public String buildResult(String code, String msg) {
        try {
            return new JSONObject().put("CODE", code).put("MSG", msg).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public void notifyResult(String result) {
        Object listener = values.get("listener");
        if (listener instanceof PayListener) ((PayListener) listener).onPayResult(result);
    }
}
