/*
 * A place with an id and a name, which Gson fills from the JSON keys "id" and "name"; the
 * constructor also builds one directly.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Area {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    public Area(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
