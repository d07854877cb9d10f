/*
 * Gson target for the second level of the criteria tree. It sits in a Criterium's subCriteria list
 * and holds its own list of SubCriteriaSmall children plus content lines.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCriterium {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Null when "sub_criteria" is absent; when present, each element is parsed into the typed
     * SubCriteriaSmall model.
     */
    @SerializedName("sub_criteria")
    @Expose
    private List<SubCriteriaSmall> subCriteria = null;
    @SerializedName("content_equa")
    @Expose
    private List<String> contentEqua;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCriteriaSmall> getSubCriteria() {
        return subCriteria;
    }

    public void setSubCriteria(List<SubCriteriaSmall> subCriteria) {
        this.subCriteria = subCriteria;
    }

    public List<String> getContentEqua() {
        return contentEqua;
    }

    public void setContentEqua(List<String> contentEqua) {
        this.contentEqua = contentEqua;
    }

    /**
     * Builds a debug string from the name and the lists' own toString output. For example, with
     * name "Engine", no children and contentEqua ["a", "b"], it gives SubCriterium{name='Engine',
     * subCriteria=null, contentEqua=[a, b]}. SubCriteriaSmall defines no toString, so each child
     * prints with Object's default class-and-hash text.
     */
    @Override
    public String toString() {
        return "SubCriterium{" +
                "name='" + name + '\'' +
                ", subCriteria=" + subCriteria +
                ", contentEqua=" + contentEqua +
                '}';
    }
}
