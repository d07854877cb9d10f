package vn.co.ralvivia.hondacrm.ui.fragments.connected.models;

import java.io.Serializable;

public class DetailInformationItem implements Serializable {

    private String name;

    private String detail;

    private int color;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public int getColor() {
        return color;
    }
}
