/*
 * Single-method contract that lets callers tell a holder to unbind its view.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.common;

public interface IBaseHolder {
    void unbindView();
}
