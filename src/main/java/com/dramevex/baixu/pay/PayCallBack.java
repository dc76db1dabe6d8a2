package com.dramevex.baixu.pay;

/**
 * Result of a payment started through PayUtils. Java, so implementers may declare call's
 * parameter as String or String?.
 */
public interface PayCallBack {
    /** The payment went through; result is the provider's raw answer. */
    void call(String result);

    /** The payment did not go through (cancelled, failed, or the provider app is missing). */
    void fail();
}
