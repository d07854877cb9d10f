/*
 * Declares a public class with no fields or methods, so it has only the implicit no-argument
 * constructor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models;

public class xxx {
}
