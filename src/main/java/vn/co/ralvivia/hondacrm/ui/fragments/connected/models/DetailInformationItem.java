package vn.co.ralvivia.hondacrm.ui.fragments.connected.models;

import java.io.Serializable;

public class DetailInformationItem implements Serializable {

    private String name;

    private String detail;

    private int color;

    /** A reading's chart: its name (one of the chart's reading names), the text shown under it, its colour. */
    public DetailInformationItem(String name, String detail, int color) {
        this.name = name;
        this.detail = detail;
        this.color = color;
    }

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
