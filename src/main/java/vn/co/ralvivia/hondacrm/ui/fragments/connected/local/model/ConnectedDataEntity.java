package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One value read from a connected vehicle: keyData names the value, time is its epoch time and
 * data the raw reading.
 */
@Entity(tableName = "data_connected_table")
public class ConnectedDataEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String vinId;
    private long time;
    private String keyData;
    private int data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVinId() {
        return vinId;
    }

    public void setVinId(String vinId) {
        this.vinId = vinId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getKeyData() {
        return keyData;
    }

    public void setKeyData(String keyData) {
        this.keyData = keyData;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
