package vn.co.ralvivia.hondacrm.ui.fragments.profile.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemJobProfile {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("career_name_vi")
    @Expose
    private String careerNameVi;
    @SerializedName("career_name_en")
    @Expose
    private String careerNameEn;
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public String getCareerNameVi() {
        return careerNameVi;
    }

    public void setCareerNameVi(String careerNameVi) {
        this.careerNameVi = careerNameVi;
    }

    public String getCareerNameEn() {
        return careerNameEn;
    }

    public void setCareerNameEn(String careerNameEn) {
        this.careerNameEn = careerNameEn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
