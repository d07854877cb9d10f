/*
 * Parcelable bundle for a test drive, carrying an int id with the chosen dealer, product and user.
 * The Parcel order is idDrive first, then dealer, product and user, and the constructor must read
 * them in that same order.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models;

import android.os.Parcel;
import android.os.Parcelable;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.productstest.Product;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;

public class TestDrive implements Parcelable {

    public static final Creator<TestDrive> CREATOR = new Creator<TestDrive>() {
        @Override
        public TestDrive createFromParcel(Parcel in) {
            return new TestDrive(in);
        }

        @Override
        public TestDrive[] newArray(int size) {
            return new TestDrive[size];
        }
    };

    /**
     * A primitive int, so it is 0 until setIdDrive is called and it cannot represent "no id" as
     * null.
     */
    private int idDrive;

    private Dealers2 dealer;

    private Product product;

    private UserProfile user;

    public TestDrive() {
    }

    protected TestDrive(Parcel in) {
        // Read first because writeToParcel writes it first; reading a Parcelable here instead
        // would misread everything after it.
        idDrive = in.readInt();
        dealer = in.readParcelable(Dealers2.class.getClassLoader());
        product = in.readParcelable(Product.class.getClassLoader());
        user = in.readParcelable(UserProfile.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idDrive);
        // writeParcelable accepts null and readParcelable returns null for it, so any of the three
        // objects may be unset.
        dest.writeParcelable(dealer, flags);
        dest.writeParcelable(product, flags);
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIdDrive() {
        return idDrive;
    }

    public void setIdDrive(int idDrive) {
        this.idDrive = idDrive;
    }

    public Dealers2 getDealer() {
        return dealer;
    }

    public void setDealer(Dealers2 dealer) {
        this.dealer = dealer;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public UserProfile getUser() {
        return user;
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }
}
