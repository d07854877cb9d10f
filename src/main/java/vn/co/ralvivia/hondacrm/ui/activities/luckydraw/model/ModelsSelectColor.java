/*
 * One model offered for colour choice: its id, its name and the ModelColors object under
 * "model_colors", each null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelsSelectColor {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("model_colors")
    @Expose
    private ModelColors modelColors;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ModelColors getModelColors() {
        return modelColors;
    }
}
