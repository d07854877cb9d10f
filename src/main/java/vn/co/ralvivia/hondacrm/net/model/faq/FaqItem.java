/*
 * Gson model of one FAQ list entry, which FaqRespone collects into a list. Each entry is an object
 * with an id, a name, a category name under two keys (category_name and category_name_en), a color
 * and an icon.
 */
package vn.co.ralvivia.hondacrm.net.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqItem {
    /**
     * The id is a boxed Integer, so a missing or null id reads as null, and unboxing it to int
     * would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The two category names have getters only, so Gson fills them by reflection.
     */
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_name_en")
    @Expose
    private String categoryNameEn;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("icon")
    @Expose
    private String icon;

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

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
