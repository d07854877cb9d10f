/*
 * Empty class with no fields or methods; it holds no state.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

public class JobTypeBeforeSelect{
}
