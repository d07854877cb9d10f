/*
 * Passes integer messages through a SingleLiveEvent: init creates it, sendData sets a value, and
 * getMessage hands it out as read-only LiveData.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ui.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import vn.co.ralvivia.hondacrm.utils.SingleLiveEvent;

public class VarioMyViewModel extends ViewModel {

    private SingleLiveEvent<Integer> stringMutableLiveData;

    public void init(){
        stringMutableLiveData = new SingleLiveEvent<>();
    }

    /**
     * Throws NullPointerException if init has not run yet.
     */
    public void sendData(Integer message){
        stringMutableLiveData.setValue(message);
    }

    public LiveData<Integer> getMessage(){
        return stringMutableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
