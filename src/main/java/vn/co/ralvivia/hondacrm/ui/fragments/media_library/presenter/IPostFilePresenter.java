/*
 * Exposes the file library's grouped post request as an RxJava Single, leaving subscription and
 * result handling to the caller.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter;

import java.util.List;

import rx.Single;

import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ListPostSafetyDriving;

public interface IPostFilePresenter {
     Single<ResponseData<List<ListPostSafetyDriving>>>  getListPostFile();
}
