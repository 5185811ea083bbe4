/*
 * A Runnable that maps an action code to one of three MainActivity tasks, so one class can serve
 * as several posted callbacks: 0 refreshes the video list, 1 hides the loading dialog, and any
 * other value sets DataViewModel.stateLiveData to false.
 */
package com.altavio.bingtian.haokan.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.altavio.bingtian.haokan.vm.common.DataViewModel;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_STATE;
                mainActivity.launchInVideoRefresh();
                return;
            case 1:
                int i3 = MainActivity.DEFAULT_STATE;
                mainActivity.hideLoadingDialog();
                return;
            default:
                int i4 = MainActivity.DEFAULT_STATE;
                // The provider returns the activity-scoped DataViewModel, the same instance the
                // activity observes. setValue must run on the main thread, so this runnable has to
                // be posted there.
                new ViewModelProvider(mainActivity).get(DataViewModel.class).stateLiveData.setValue(Boolean.FALSE);
                return;
        }
    }
}
