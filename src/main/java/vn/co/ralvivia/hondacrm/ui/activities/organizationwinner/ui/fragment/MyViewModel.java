/*
 * Holds an Integer event stream: one component posts ids with sendData and others observe them
 * through getMessage. init must run before either method, because the stream is created only
 * there.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import vn.co.ralvivia.hondacrm.utils.SingleLiveEvent;

public class MyViewModel extends ViewModel {
    private SingleLiveEvent<Integer> stringMutableLiveData;

    public void init(){
        stringMutableLiveData =  new SingleLiveEvent<Integer>();
    }

    public void sendData(Integer data){
        stringMutableLiveData.setValue(data);
    }

    public LiveData<Integer> getMessage(){
        return stringMutableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
