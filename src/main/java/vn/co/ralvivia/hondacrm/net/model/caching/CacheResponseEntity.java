/*
 * Room row for one cached entry in cache_response_table: a primary key string plus endpoint,
 * response body and expiry date, all stored as strings. Fields are set only through the
 * constructor, which CacheResponseDao_Impl also calls when it reads a row back.
 */
package vn.co.ralvivia.hondacrm.net.model.caching;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache_response_table")
public class CacheResponseEntity {
    /**
     * Supplied by the caller, never generated; saving an existing key replaces that row.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    private String mKey;
    private String endPoint;
    private String response;
    private String expireDate;

    public CacheResponseEntity(@NonNull String mKey, String endPoint, String response, String expireDate) {
        this.mKey = mKey;
        this.endPoint = endPoint;
        this.response = response;
        this.expireDate = expireDate;
    }

    public String getKey() {
        return mKey;
    }

    public String getResponse() {
        return response;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getEndPoint() {
        return endPoint;
    }

    @Override
    public String toString() {
        // Includes the whole response text, so the output grows with the stored body.
        return "CacheResponseEntity{" +
                "mKey='" + mKey + '\'' +
                ", response='" + response + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", endPoint='" + endPoint + '\'' +
                '}';
    }
}
