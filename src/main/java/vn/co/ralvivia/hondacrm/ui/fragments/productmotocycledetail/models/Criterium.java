/*
 * Maps one named criterion from JSON with Gson. Its subCriteria list holds SubCriterium entries,
 * which in turn hold SubCriteriaSmall entries, giving a three-level tree. A JSON key missing from
 * the response leaves the matching field null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Criterium {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A list of text lines read from "content_equa", separate from the nested sub_criteria.
     */
    @SerializedName("content_equa")
    @Expose
    private List<String> contentEqua;
    /**
     * Stays null when "sub_criteria" is missing from the JSON, so callers must check it before
     * they iterate.
     */
    @SerializedName("sub_criteria")
    @Expose
    private List<SubCriterium> subCriteria = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getContentEqua() {
        return contentEqua;
    }

    public void setContentEqua(List<String> contentEqua) {
        this.contentEqua = contentEqua;
    }

    public List<SubCriterium> getSubCriteria() {
        return subCriteria;
    }

    public void setSubCriteria(List<SubCriterium> subCriteria) {
        this.subCriteria = subCriteria;
    }

}
