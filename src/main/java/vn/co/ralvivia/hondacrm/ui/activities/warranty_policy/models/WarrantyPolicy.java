/*
 * Declares an empty model type with no fields or methods.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.models;

public class WarrantyPolicy {
}
