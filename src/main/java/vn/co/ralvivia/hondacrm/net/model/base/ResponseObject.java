package vn.co.ralvivia.hondacrm.net.model.base;

/**
 * The reply to a password reset. The screen moves on when it arrives and reads nothing from it.
 */
public class ResponseObject {
}
