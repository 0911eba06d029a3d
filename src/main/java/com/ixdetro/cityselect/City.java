/*
 * Parcelable holder for a picked region, so it can be passed in intents and bundles. The parcel
 * constructor and writeToParcel handle the seven strings in one fixed order. CREATOR uses that
 * constructor to rebuild instances.
 */
package com.ixdetro.cityselect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The picked region: names and ids of the province, city and district, and the id of the last
 * level picked.
 */
public class City implements Parcelable {

    private String province;
    private String city;
    private String district;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /**
     * Like districtCode, this field has a setter but no getter in this class.
     */
    private String regionId;

    /**
     * All fields stay null until the setters fill them.
     */
    public City() {
    }

    /**
     * Reads in exactly the order that writeToParcel writes; adding or reordering a field means
     * changing both, or values land in the wrong fields.
     */
    protected City(Parcel in) {
        province = in.readString();
        city = in.readString();
        district = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        districtCode = in.readString();
        regionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel string writes accept null, so unset fields come back null.
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(districtCode);
        dest.writeString(regionId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            // Each entry is rebuilt through the protected parcel constructor.
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
