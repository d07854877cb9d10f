/*
 * Empty class: it declares no fields, constructors or methods.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

public class RateMechanic {
}
