// Replaces the CCB (bank) pay SDK's result listener, which is not served: receives the pay result.
package callback;

public interface PayListener {
    void onPayResult(String result);
}
