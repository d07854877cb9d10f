/*
 * Reply for the user's followed products: a code, a message string and a Data page whose items
 * Gson binds to Follow objects.
 */
package vn.co.ralvivia.hondacrm.net.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFollowResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * There is no success helper here, unlike DetailServiceHistoryResponse, so callers compare
     * code themselves and must handle null.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * items and total come from separate keys. Nothing here checks that total matches
     * items.size(), and either one is null when its key is missing.
     */
    public static class Data {
        @SerializedName("items")
        @Expose
        private List<Follow> items;
        @SerializedName("total")
        @Expose
        private Integer total;

        public List<Follow> getItems() {
            return items;
        }

        public void setItems(List<Follow> items) {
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
