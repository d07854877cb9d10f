/*
 * Exposes retrieved data through an RxJava PublishSubject, with hooks for logging.
 */
package vn.co.ralvivia.hondacrm.net.usecase.common;

import rx.subjects.PublishSubject;

public interface IBaseUseCase<RetrievedDataType> {
    PublishSubject<RetrievedDataType> observeRetrievedData();
    void log(String retrievedData);
    void logError(String errorMsg);
}
