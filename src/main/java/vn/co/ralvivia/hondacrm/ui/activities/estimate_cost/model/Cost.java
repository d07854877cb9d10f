/*
 * Holds an integer ID and a name, both set by the constructor and read back through two getters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model;

public class Cost {

    Integer costID;
    String costName;

    public Cost(Integer _ID,
                String name) {
        this.costID = _ID;
        this.costName = name;
    }

    public Integer getCostID() {
        return costID;
    }

    public String getCostName() {
        return costName;
    }
}
