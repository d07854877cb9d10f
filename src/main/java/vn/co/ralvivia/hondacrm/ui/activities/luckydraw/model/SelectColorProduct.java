/*
 * Gson model for one product in color selection, with its id, name, program code, and a Models
 * wrapper whose data list holds the product's models.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectColorProduct {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("product_name")
@Expose
private String productName;
/**
 * Typed as Object, so Gson stores a JSON number as Double and a string as String, and callers must
 * check the type.
 */
@SerializedName("program_code")
@Expose
private Object programCode;
@SerializedName("models")
@Expose
private Models models;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public String getProductName() {
return productName;
}

public void setProductName(String productName) {
this.productName = productName;
}

public Object getProgramCode() {
return programCode;
}

public void setProgramCode(Object programCode) {
this.programCode = programCode;
}

public Models getModels() {
return models;
}

public void setModels(Models models) {
this.models = models;
}

}
