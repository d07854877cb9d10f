package vn.co.ralvivia.hondacrm.net.model.warranty;

/**
 * Reply of send-request-submit-warranty. Callers treat its arrival as the dealer accepting the
 * request and read nothing from it.
 */
public class ResponseSubmit {
}
