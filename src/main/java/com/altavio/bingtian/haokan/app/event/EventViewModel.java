package com.altavio.bingtian.haokan.app.event;

import androidx.lifecycle.ViewModelProvider;

import com.altavio.bingtian.haokan.app.App;
import com.altavio.bingtian.haokan.data.enity.UserInfoBean;
import com.free.baselib.base.viewmodel.BaseViewModel;
import com.free.baselib.callback.livedata.event.EventLiveData;

public final class EventViewModel extends BaseViewModel {

    /**
     * Latest user info (monthly pass and VIP flags), observed by MainActivity.
     */
    public final EventLiveData<UserInfoBean> userInfoEvent;

    public EventViewModel() {
        userInfoEvent = new EventLiveData<>();
        new EventLiveData<>();
    }

    /**
     * The app-wide instance, kept in the application's ViewModelStore.
     */
    public static EventViewModel getInstance() {
        return new ViewModelProvider(App.instance).get(EventViewModel.class);
    }
}
