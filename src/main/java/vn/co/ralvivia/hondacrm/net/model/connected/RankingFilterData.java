/*
 * Plain holder for ranking filter choices: a kilometer value, sync and reset date ranges, and a
 * trip A flag. It has no Gson annotations and a single all-argument constructor, so every field is
 * set from its arguments and the defaults are overwritten at once.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import java.time.LocalDateTime;

public class RankingFilterData {
    /**
     * The initializers (1 and LocalDateTime.now()) run before the constructor body, which then
     * replaces them, so they never survive construction.
     */
    private int kilometer = 1;
    /**
     * No check is made that a start date precedes its end date, and null arguments are stored as
     * given.
     */
    private LocalDateTime startSyncDate = LocalDateTime.now();
    private LocalDateTime endSyncDate = LocalDateTime.now();
    private LocalDateTime startResetDate = LocalDateTime.now();
    private LocalDateTime endResetDate = LocalDateTime.now();
    private boolean isSelectTripA;

    public RankingFilterData(int kilometer, LocalDateTime startSyncDate, LocalDateTime endSyncDate, LocalDateTime startResetDate, LocalDateTime endResetDate, boolean isSelectTripA) {
        this.kilometer = kilometer;
        this.startSyncDate = startSyncDate;
        this.endSyncDate = endSyncDate;
        this.startResetDate = startResetDate;
        this.endResetDate = endResetDate;
        this.isSelectTripA = isSelectTripA;
    }

    public LocalDateTime getStartSyncDate() {
        return startSyncDate;
    }

    public void setStartSyncDate(LocalDateTime startSyncDate) {
        this.startSyncDate = startSyncDate;
    }

    public LocalDateTime getEndSyncDate() {
        return endSyncDate;
    }

    public void setEndSyncDate(LocalDateTime endSyncDate) {
        this.endSyncDate = endSyncDate;
    }

    public LocalDateTime getStartResetDate() {
        return startResetDate;
    }

    public void setStartResetDate(LocalDateTime startResetDate) {
        this.startResetDate = startResetDate;
    }

    public LocalDateTime getEndResetDate() {
        return endResetDate;
    }

    public void setEndResetDate(LocalDateTime endResetDate) {
        this.endResetDate = endResetDate;
    }

    public int getKilometer() {
        return kilometer;
    }

    public void setKilometer(int kilometer) {
        this.kilometer = kilometer;
    }

    public boolean isSelectTripA() {
        return isSelectTripA;
    }

    public void setSelectTripA(boolean selectTripA) {
        isSelectTripA = selectTripA;
    }

    /**
     * isSelectTripA is left out of this string, so two objects that differ only in that flag print
     * the same.
     */
    @Override
    public String toString() {
        return "RankingFilterData{" +
                "kilometer=" + kilometer +
                ", startSyncDate=" + startSyncDate +
                ", endSyncDate=" + endSyncDate +
                ", startResetDate=" + startResetDate +
                ", endResetDate=" + endResetDate +
                '}';
    }
}
