/*
 * Gson model holding a lucky draw's "policy" object and its "navigation" list. Either field stays
 * null when its key is absent from the JSON.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataLucky {

@SerializedName("policy")
@Expose
private PolicyLucky policy = null;
@SerializedName("navigation")
@Expose
private List<NavigationLucky> navigation = null;

public PolicyLucky getPolicy() {
return policy;
}

public void setPolicy(PolicyLucky policy) {
this.policy = policy;
}

public List<NavigationLucky> getNavigation() {
return navigation;
}

public void setNavigation(List<NavigationLucky> navigation) {
this.navigation = navigation;
}

}
