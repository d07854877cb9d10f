/*
 * Gson fields carry a service's id, names, detail lines, repair time, recall flag and package
 * history. Callers build the selection through addDetailServiceSelected and
 * removeDetailServiceSelected, which create the selected list on the first add and leave it null
 * until then. isShow starts true and isChecked starts false.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Gson model for one service and its detail lines. detailServiceSelected, isChecked and isShow are
 * local state that is never read from JSON. Serializable so that BookService can parcel its list.
 */
public class Service implements Serializable {

    @SerializedName("service_id")
    @Expose
    private Integer serviceId;
    @SerializedName("service_name_vi")
    @Expose
    private String serviceNameVi;
    @SerializedName("service_name_en")
    @Expose
    private String serviceNameEn;
    /**
     * Stays null when the JSON has no detail_service key.
     */
    @SerializedName("detail_service")
    @Expose
    private List<DetailService> detailService = null;
    @SerializedName("time_repair")
    @Expose
    private String timeRepair;
    @SerializedName("recall_service")
    @Expose
    private Boolean recallService;
    /**
     * Created lazily by addDetailServiceSelected, so getDetailServiceSelected returns null before
     * the first add unless a list was set.
     */
    private LinkedList<DetailService> detailServiceSelected;

    public Boolean getRecallService() {
        return recallService;
    }

    public void setRecallService(Boolean recallService) {
        this.recallService = recallService;
    }

    public LinkedList<DetailService> getDetailServiceSelected() {
        return detailServiceSelected;
    }

    public void setDetailServiceSelected(LinkedList<DetailService> detailServiceSelected) {
        this.detailServiceSelected = detailServiceSelected;
    }

    @SerializedName("package_history")
    @Expose
    private Integer packageHistory = null;

    private boolean isChecked = false;

    private boolean isShow = true;


    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    /**
     * Unboxes into the primitive field, so a null argument throws NullPointerException; getChecked
     * boxes it back and never returns null.
     */
    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceNameVi() {
        return serviceNameVi;
    }

    public void setServiceNameVi(String serviceNameVi) {
        this.serviceNameVi = serviceNameVi;
    }

    public String getServiceNameEn() {
        return serviceNameEn;
    }

    public void setServiceNameEn(String serviceNameEn) {
        this.serviceNameEn = serviceNameEn;
    }

    public List<DetailService> getDetailService() {
        return detailService;
    }

    public void setDetailService(List<DetailService> detailService) {
        this.detailService = detailService;
    }

    /**
     * Returns the String field typed as Object, so a caller needs toString or a cast to get the
     * text.
     */
    public Object getTimeRepair() {
        return timeRepair;
    }

    public void setTimeRepair(String timeRepair) {
        this.timeRepair = timeRepair;
    }

    /**
     * No duplicate check: adding the same DetailService twice stores it twice. Example: add(a),
     * add(a), remove(a) leaves one a in the list.
     */
    public void addDetailServiceSelected(DetailService detailService) {
        if (detailServiceSelected == null) {
            detailServiceSelected = new LinkedList<>();
        }
        detailServiceSelected.add(detailService);
    }

    /**
     * LinkedList.remove drops only the first match, and since DetailService does not override
     * equals, only the same instance matches. A call before any add does nothing.
     */
    public void removeDetailServiceSelected(DetailService detailService) {
        if (detailServiceSelected != null) {
            detailServiceSelected.remove(detailService);
        }
    }

    public Integer getPackageHistory() {
        return packageHistory;
    }

    public void setPackageHistory(Integer packageHistory) {
        this.packageHistory = packageHistory;
    }

    @Override
    public String toString() {
        return "Service{" +
                ", serviceNameEn='" + serviceNameEn + '\'' +
                ", detailService=" + detailService +
                ", isChecked=" + isChecked +
                '}';
    }
}
