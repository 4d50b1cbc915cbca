/*
 * Single-method listener that receives a payment's result code and message.
 */
package unnamed;

/**
 * Result of a WeChat or Alipay payment: 0 or 9000 paid, 4 or 6001 cancelled, anything else failed.
 */
public interface PayCallback {
    void onCallback(int code, String msg);
}
