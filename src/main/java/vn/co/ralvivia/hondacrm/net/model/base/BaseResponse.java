/*
 * Base for parsed responses that carry an error string, inherited by User.
 */
package vn.co.ralvivia.hondacrm.net.model.base;

public class BaseResponse {
    String error;

    public String getError() {
        return error;
    }
}
