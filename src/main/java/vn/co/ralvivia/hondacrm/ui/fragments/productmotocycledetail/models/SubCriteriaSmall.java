/*
 * Gson target for the third and deepest level of the criteria tree, which sits inside
 * SubCriterium. It has a name and content lines, and any nested "sub_criteria" it carries is left
 * untyped.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCriteriaSmall {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Declared as Object, so any JSON shape under this key parses into a generic map or list
     * instead of failing, and the tree gets no typed fourth level.
     */
    @SerializedName("sub_criteria")
    @Expose
    private Object subCriteria;
    /**
     * Null when "content_equa" is absent.
     */
    @SerializedName("content_equa")
    @Expose
    private List<String> contentEqua = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getSubCriteria() {
        return subCriteria;
    }

    public void setSubCriteria(Object subCriteria) {
        this.subCriteria = subCriteria;
    }

    public List<String> getContentEqua() {
        return contentEqua;
    }

    public void setContentEqua(List<String> contentEqua) {
        this.contentEqua = contentEqua;
    }


}
