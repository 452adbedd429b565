/*
 * The outcome is told by which method runs, not by a status code.
 */
package com.ypy.hdksc;

/** The results of a payment, each with the pay id. */
public interface PayListener {
    void onSuccess(int payId);

    void onFalse(int payId);

    void onCancel(int payId);
}
