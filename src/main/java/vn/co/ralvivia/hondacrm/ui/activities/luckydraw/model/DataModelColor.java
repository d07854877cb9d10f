/*
 * Gson model for one color option of a model, holding its id, price, exterior image, and a nested
 * Color wrapper whose own data field carries the color details. @Expose only has an effect when
 * Gson is built to exclude unannotated fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModelColor {

@SerializedName("id")
@Expose
private Integer id;
/**
 * Typed as Object so Gson accepts any JSON type here: numbers arrive as Double, strings as String,
 * and objects as a map.
 */
@SerializedName("color_id")
@Expose
private Object colorId;
@SerializedName("model_id")
@Expose
private Object modelId;
@SerializedName("price")
@Expose
private Integer price;
@SerializedName("image_exterior")
@Expose
private String imageExterior;
@SerializedName("color")
@Expose
private Color color;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public Object getColorId() {
return colorId;
}

public void setColorId(Object colorId) {
this.colorId = colorId;
}

public Object getModelId() {
return modelId;
}

public void setModelId(Object modelId) {
this.modelId = modelId;
}

public Integer getPrice() {
return price;
}

public void setPrice(Integer price) {
this.price = price;
}

public String getImageExterior() {
return imageExterior;
}

public void setImageExterior(String imageExterior) {
this.imageExterior = imageExterior;
}

public Color getColor() {
return color;
}

public void setColor(Color color) {
this.color = color;
}

}
