/*
 * Single-method listener that receives one value of type T through send.
 */
package vn.co.ralvivia.hondacrm.utils;

public interface Callback<T> {

    void send(T t);

}
