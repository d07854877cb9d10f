/*
 * Gson model of an id and a name, plus a selected flag that can be read through either getSelected
 * or isSelected.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemQuickAccess {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    private boolean selected;

    public ItemQuickAccess(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
