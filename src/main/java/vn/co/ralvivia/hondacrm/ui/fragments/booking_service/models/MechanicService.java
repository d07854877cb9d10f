/*
 * Holds one mechanic's name; the no-argument constructor leaves it null until setNameMechanic is
 * called.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

public class MechanicService {
    private String nameMechanic;

    public MechanicService() {
    }

    public MechanicService(String nameMechanic) {
        this.nameMechanic = nameMechanic;
    }

    public String getNameMechanic() {
        return nameMechanic;
    }

    public void setNameMechanic(String nameMechanic) {
        this.nameMechanic = nameMechanic;
    }
}
