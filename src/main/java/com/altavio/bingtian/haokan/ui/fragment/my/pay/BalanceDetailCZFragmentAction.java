/*
 * A Kotlin Function0 that switches on an action code: 0 builds a ComBalanceCoinAdapter for the
 * host activity over a new empty list, and any other code calls queryProducts on the fragment.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay;

import com.altavio.bingtian.haokan.ui.adapter.ComBalanceCoinAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class BalanceDetailCZFragmentAction implements Function0<Object> {
    public final int action;
    public final BalanceDetailCZFragment fragment;

    public BalanceDetailCZFragmentAction(BalanceDetailCZFragment balanceDetailCZFragment, int i) {
        this.action = i;
        this.fragment = balanceDetailCZFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Each call creates a fresh adapter with its own empty list, so callers should
                // keep the one they get.
                return new ComBalanceCoinAdapter(this.fragment.getHostActivity(), new ArrayList());
            default:
                this.fragment.queryProducts();
                // Unit.INSTANCE is returned because Function0<Object> must yield a value even for
                // a side-effect-only action.
                return Unit.INSTANCE;
        }
    }
}
