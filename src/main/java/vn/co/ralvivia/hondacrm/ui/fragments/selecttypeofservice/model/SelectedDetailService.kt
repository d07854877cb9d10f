/*
 * Pairs a detail service id with a package service value, both integers.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model

data class SelectedDetailService(val id: Int, val packageService: Int)
