package vn.co.ralvivia.hondacrm.net.model.event;

/**
 * Reply to send-action-event (going, interested, not interested). Callers only need to know the
 * call succeeded, so no field of the body is read.
 */
public class ActionEvent {
}
