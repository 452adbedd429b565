package com.ypy.hdksc;

/** The results of a payment, each with the pay id. */
public interface PayListener {
    void onSuccess(int i);

    void onFalse(int i);

    void onCancel(int i);
}
