// Stand-in for UnPeekLiveData (com.kunminx.arch:unpeek-livedata) UnPeekLiveData: the event LiveData
// with public setValue/postValue (see ProtectedUnPeekLiveDataV3 for the no-replay rule).
package com.kunminx.architecture.ui.callback;

public class UnPeekLiveData<T> extends ProtectedUnPeekLiveDataV3<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
