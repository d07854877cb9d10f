/*
 * Contract for list adapters: they expose their backing list and item lookup by position, and they
 * publish click payloads through an RxJava PublishSubject.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import rx.subjects.PublishSubject;

public interface IBaseAdapter<TypeData, ClickData> {

    ArrayList<TypeData> getData();

    void setData(@NonNull ArrayList<TypeData> listData);

    PublishSubject<ClickData> observeItemClick();

    TypeData getItem(int position);
}
