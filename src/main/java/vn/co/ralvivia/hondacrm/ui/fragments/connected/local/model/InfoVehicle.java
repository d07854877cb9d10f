/*
 * Room row of info_vehicle_table holding one non-null string, body, which is also its key, so
 * equal bodies share one row.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "info_vehicle_table")
public class InfoVehicle {
    @PrimaryKey
    @NonNull
    private String body = "";

    @NonNull
    public String getBody() {
        return body;
    }

    public void setBody(@NonNull String body) {
        this.body = body;
    }
}
