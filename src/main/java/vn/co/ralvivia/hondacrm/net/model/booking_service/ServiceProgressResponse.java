/*
 * Reads a reply whose data object holds a list of ServiceItem entries under items and a count
 * under total. code and both Data fields are boxed numbers or references, so any missing key
 * leaves null.
 */
package vn.co.ralvivia.hondacrm.net.model.booking_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem;

public class ServiceProgressResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("items")
        @Expose
        private List<ServiceItem> items;
        /**
         * total is read from its own key, and nothing here ties it to items.size(); callers should
         * not assume the two match.
         */
        @SerializedName("total")
        @Expose
        private Integer total;

        public List<ServiceItem> getItems() {
            return items;
        }

        public void setItems(List<ServiceItem> items) {
            this.items = items;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
