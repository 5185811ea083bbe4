package com.altavio.bingtian.haokan.app.event;

import com.free.baselib.base.viewmodel.BaseViewModel;
import com.free.baselib.callback.livedata.event.EventLiveData;

public final class EventViewModel extends BaseViewModel {

    public EventViewModel() {
        new EventLiveData<>();
        new EventLiveData<>();
    }
}
