/*
 * Holds the two strings of one Criteria row, one per vehicle slot. Both stay null after the
 * no-argument constructor, and every accessor reads or writes a field with no checks.
 */
package vn.co.ralvivia.hondacrm.net.model.products;

public class CriteriaDetail{
    private String criteriaDetailVehicle1;
    private String criteriaDetailVehicle2;

    public CriteriaDetail() {
    }

    /**
     * The first argument fills slot 1 and the second fills slot 2.
     */
    public CriteriaDetail(String criteriaDetailVehicle1, String criteriaDetailVehicle2) {
        this.criteriaDetailVehicle1 = criteriaDetailVehicle1;
        this.criteriaDetailVehicle2 = criteriaDetailVehicle2;
    }

    public String getCriteriaDetailVehicle1() {
        return criteriaDetailVehicle1;
    }

    public void setCriteriaDetailVehicle1(String criteriaDetailVehicle1) {
        this.criteriaDetailVehicle1 = criteriaDetailVehicle1;
    }

    public String getCriteriaDetailVehicle2() {
        return criteriaDetailVehicle2;
    }

    public void setCriteriaDetailVehicle2(String criteriaDetailVehicle2) {
        this.criteriaDetailVehicle2 = criteriaDetailVehicle2;
    }
}
