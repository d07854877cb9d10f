package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ColorPrice implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("color")
    @Expose
    private ArrayList<Color> color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Color> getColor() {
        return color;
    }

    public void setColor(ArrayList<Color> color) {
        this.color = color;
    }

    public ColorPrice() {
    }

    protected ColorPrice(Parcel in) {
        name = (String) in.readValue(ColorPrice.class.getClassLoader());
        color = in.readArrayList(ColorPrice.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeList(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColorPrice> CREATOR = new Creator<ColorPrice>() {
        @Override
        public ColorPrice createFromParcel(Parcel in) {
            return new ColorPrice(in);
        }
        @Override
        public ColorPrice[] newArray(int size) {
            return new ColorPrice[size];
        }
    };
}
