/*
 * Serializable payment result that holds a trade_no, a status, a balance and a billing Purchase,
 * each with a getter and a setter.
 */
package com.altavio.bingtian.haokan.data.response;

import com.android.billingclient.api.Purchase;

import java.io.Serializable;

public class PaymentResultBean implements Serializable {

    /**
     * These fields are package-private, so code in this package can set them directly without
     * going through the setters.
     */
    String trade_no;
    int status;
    String balance;


    Purchase purchase;

    public Purchase getPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public String getBalance() {
        return balance;
    }

    public int getStatus() {
        return status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    @Override
    public String toString() {
        // The purchase is left out, so only trade_no, status and balance are printed.
        return "PaymentResultBean{" +
                "trade_no='" + trade_no + '\'' +
                ", status=" + status +
                ", balance='" + balance + '\'' +
                '}';
    }
}
