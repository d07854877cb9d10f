/*
 * Callback carrying filter values: age, object, following flag, date range and date type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

public interface IGetDataEvent {
    void getData(Integer ageId, Integer objectId, Boolean isFollowing,String startDate, String endDate, Integer dateType);
}
