package vn.co.ralvivia.hondacrm.ui.activities.login.model;

/**
 * Phone and password typed on the login screen, handed to the login request.
 */
public class User {
    private String numberPhone;
    private String password;

    public User(String numberPhone, String password) {
        this.numberPhone = numberPhone;
        this.password = password;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public String getPassword() {
        return password;
    }
}
