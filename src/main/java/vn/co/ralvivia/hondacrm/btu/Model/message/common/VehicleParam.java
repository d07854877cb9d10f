package vn.co.ralvivia.hondacrm.btu.Model.message.common;

/**
 * The vehicle reading that a gateway parameter (GwParam) belongs to.
 */
public class VehicleParam {
}
