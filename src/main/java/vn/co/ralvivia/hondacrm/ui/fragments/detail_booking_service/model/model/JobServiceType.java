package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

/**
 * The job of a service type half of a Service pair; no screen reads its fields.
 */
public class JobServiceType {
}
