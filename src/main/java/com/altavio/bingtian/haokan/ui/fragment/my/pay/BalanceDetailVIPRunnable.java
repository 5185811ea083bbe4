/*
 * A Runnable that switches on an action code for BalanceDetailVIPFragment. Code 0 reads the order
 * id, pay id, trade number and purchase token from the fragment's PayViewModel and passes them to
 * verifyPayment on that same view model. Any other code builds a loading dialog on the host
 * activity with the shown label and displays it.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay;


import com.altavio.bingtian.haokan.vm.pay.PayViewModel;
import com.bumptech.glide.AppUtils;

public final class BalanceDetailVIPRunnable implements Runnable {
    public final int action;
    public final BalanceDetailVIPFragment fragment;

    public BalanceDetailVIPRunnable(BalanceDetailVIPFragment balanceDetailVIPFragment, int i) {
        this.action = i;
        this.fragment = balanceDetailVIPFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BalanceDetailVIPFragment balanceDetailVIPFragment = this.fragment;
                PayViewModel payViewModel = balanceDetailVIPFragment.getPayViewModel();
                String str = balanceDetailVIPFragment.getPayViewModel().getOrderId();
                String str2 = balanceDetailVIPFragment.getPayViewModel().getPayId();
                String str3 = balanceDetailVIPFragment.getPayViewModel().getTradeNo();
                // A null trade number becomes an empty string, so verifyPayment always gets a
                // non-null third argument; the other three values are passed as they are and may
                // be null.
                if (str3 == null) {
                    str3 = "";
                }
                payViewModel.verifyPayment(str, str2, str3, balanceDetailVIPFragment.getPayViewModel().getPurchaseToken());
                return;
            default:
                // showLoadingDialog only builds the dialog; the chained show() is what puts it on
                // screen.
                AppUtils.showLoadingDialog(this.fragment.getHostActivity(), "支付中").show();
                return;
        }
    }
}
