/*
 * Describes one comparison criterion decoded by Gson. It has a name, a list of strings from
 * "content_equa", and nested criteria of this same type, so the JSON can form a tree of any depth.
 */
package vn.co.ralvivia.hondacrm.net.model.products.compare_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Criterium {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("content_equa")
    @Expose
    private List<String> contentEqua = null;
    /**
     * This is recursive, because each child can hold its own sub_criteria. It stays null, not
     * empty, when the key is absent, so walk the tree with a null check.
     */
    @SerializedName("sub_criteria")
    @Expose
    private List<Criterium> subCriteria = null;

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

    public List<Criterium> getSubCriteria() {
        return subCriteria;
    }

    public void setSubCriteria(List<Criterium> subCriteria) {
        this.subCriteria = subCriteria;
    }

}
