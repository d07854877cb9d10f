/*
 * Builds ClubPagingSource instances for the paging library from one fixed set of filters and
 * token. create returns a new source carrying those same values each time it is called, so a
 * reload after invalidation repeats the same query.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import vn.co.ralvivia.hondacrm.net.ApiService;

public class ClubPagingSourceFactory extends DataSource.Factory<Integer, Club> {

    private ApiService apiService;
    private String mTypeFullAccessToken;
    private int type;
    private Integer provinceId;
    private String keyword;
    private Double latitude;
    private Double longitude;

    public ClubPagingSourceFactory(ApiService apiService, String mTypeFullAccessToken, int type, Integer provinceId, String keyword, Double latitude, Double longitude) {
        this.apiService = apiService;
        this.mTypeFullAccessToken = mTypeFullAccessToken;
        this.type = type;
        this.provinceId = provinceId;
        this.keyword = keyword;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @NonNull
    @Override
    public DataSource<Integer, Club> create() {
        return new ClubPagingSource(apiService, mTypeFullAccessToken, type, provinceId, keyword, latitude, longitude);
    }
}
