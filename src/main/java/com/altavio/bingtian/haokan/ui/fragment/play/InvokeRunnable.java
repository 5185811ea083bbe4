/*
 * Adapts a PlayerLoadAction to Runnable so it can be posted or scheduled; run calls
 * target.invoke() whatever kind holds, because both switch branches do the same thing.
 */
package com.altavio.bingtian.haokan.ui.fragment.play;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final PlayerLoadAction target;

    public InvokeRunnable(PlayerLoadAction playerLoadAction, int i) {
        this.kind = i;
        this.target = playerLoadAction;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.invoke();
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
