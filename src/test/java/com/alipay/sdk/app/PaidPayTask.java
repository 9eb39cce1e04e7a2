package com.alipay.sdk.app;

/** Lets tests switch the PayTask stand-in between unpaid and paid. */
public final class PaidPayTask {
    public static void set(boolean paid) {
        PayTask.setPaidForTests(paid);
    }
}
