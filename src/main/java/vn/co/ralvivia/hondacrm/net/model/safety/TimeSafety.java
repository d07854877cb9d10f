package vn.co.ralvivia.hondacrm.net.model.safety;

/**
 * One entry of list-time-safety. The course screens show the start times of the course detail
 * (safetydetail.ListTimeStart) instead, so no field of these entries is read.
 */
public class TimeSafety {
}
