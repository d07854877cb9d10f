/*
 * A named list of Color values that Gson reads and that travels between components as a
 * Parcelable. The parcel holds name first, written with writeValue, then the list as one JSON
 * string made and parsed by a new Gson instance. Both sides must keep that name-then-JSON order.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ColorPrice implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("color")
    @Expose
    private List<Color> color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Color> getColor() {
        return color;
    }

    public void setColor(List<Color> color) {
        this.color = color;
    }

    /**
     * No-argument constructor, which Gson uses to build instances before it sets the fields.
     */
    public ColorPrice() {
    }

    protected ColorPrice(Parcel in) {
        name = (String) in.readValue(ColorPrice.class.getClassLoader());
        // The TypeToken keeps List<Color> as the element type at runtime, so Gson rebuilds Color
        // objects rather than maps. A null list is written as the JSON null and read back as null.
        color = new Gson().fromJson(in.readString(), new TypeToken<List<Color>>() {}.getType());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        // Color is a plain Gson model, not Parcelable, so the colors travel as their JSON.
        dest.writeString(new Gson().toJson(color));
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
